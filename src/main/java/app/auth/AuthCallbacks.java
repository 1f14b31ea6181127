/*
 * Static lookup helpers map small integer codes to fixed strings: preference keys, stage names and
 * register status names. The instance methods serve as callbacks for several interfaces. They
 * report the device form factor from package-manager features and announce a successful
 * registration result through the event bus. They also parse a JSON object into a FileEntry and
 * start tracking when it is enabled. The callbacks share no instance state; each works only from
 * its argument and static singletons.
 */
package app.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.VolleyError;
import com.prirezo.app.ui.activity.home.HomeActivityViewModel;
import com.prirezo.sdk.ui.auth.login.LoginFragment;

import java.io.IOException;

import app.crash.CrashGuard;
import app.feature.FeatureCheck;
import app.files.FileEntry;
import app.log.Logger;
import app.net.ResponseHandler;
import app.report.JsonTransform;
import app.serial.ReportReader;
import app.tracking.TrackingManager;
import app.util3.EventBus;
import app.volley.VolleyCallbacks;
import events.sdk.RegisterEvent;

public final class AuthCallbacks implements VolleyCallbacks.ErrorCallback, ActivityResultCallback, FeatureCheck.Callback, ResponseHandler.Listener, JsonTransform.ObjectParser {

    /**
     * Codes run from 1 to 60. Any other code reaches the default branch, where throw null raises a
     * NullPointerException, so there is no fallback key. The default sits before case 60, but
     * switch matching still returns "publicKeyF" for 60. Several WALLET keys end with a space, and
     * the returned strings include it.
     */
    public static Object getPreferenceKey(int type) {
        switch (type) {
            case 1:  return "IS_LOGIN";
            case 2:  return "ACCESS_TOKEN";
            case 3:  return "RefreshToken";
            case 4:  return "ID";
            case 5:  return "UserId";
            case 6:  return "CustomerType";
            case 7:  return "PROFILE_ID";
            case 8:  return "USER_NAME";
            case 9:  return "FULL_NAME";
            case 10: return "EMAIL";
            case 11: return "PHONE";
            case 12: return "DATE_OF_BIRTH";
            case 13: return "PATH_AVATAR";
            case 14: return "DateLogin";
            case 15: return "CountryLangName";
            case 16: return "CountryName";
            case 17: return "LanguageName";
            case 18: return "CurrencyCode";
            case 19: return "CountryNameEN";
            case 20: return "CurrencyCodeEN";
            case 21: return "Language";
            case 22: return "IsTurnOnNotify";
            case 23: return "IsRegisterSuccessNotify";
            case 24: return "FcmToken";
            case 25: return "TimeCloseAppLatest";
            case 26: return "IsExistEnterprise";
            case 27: return "ListNotifyHide";
            case 28: return "ListNotifyRead";
            case 29: return "CountryCode";
            case 30: return "PointOfSaleCode";
            case 31: return "FistRunApp";
            case 32: return "WALLET_Id ";
            case 33: return "WALLET_UserId";
            case 34: return "WALLET_WalletId ";
            case 35: return "WALLET_SourceName";
            case 36: return "WALLET_SourceNumber";
            case 37: return "WALLET_SourceType";
            case 38: return "WALLET_Status";
            case 39: return "WALLET_StatusLink ";
            case 40: return "WALLET_Mobile";
            case 41: return "WALLET_CustomerId";
            case 42: return "WALLET_CustomerName";
            case 43: return "WALLET_CustomerSectorLevel";
            case 44: return "WALLET_BalanceWallet ";
            case 45: return "WALLET_NationalId";
            case 46: return "WALLET_RequestId";
            case 47: return "caNumber";
            case 48: return "firstName";
            case 49: return "lastName";
            case 50: return "promotionCode";
            case 51: return "agentCode";
            case 52: return "dutyCode";
            case 53: return "taxCode";
            case 54: return "companyAddress";
            case 55: return "companyName";
            case 56: return "tradeFinanceType";
            case 57: return "enterpriseId";
            case 58: return "gender";
            case 59: return "isTurnOnFingerprint";
            default: throw null;
            case 60: return "publicKeyF";
        }
    }

    /**
     * Concatenates the number's decimal digits onto the value, e.g. ("key", 3) gives "key3".
     */
    public static String appendIndex(String value, int index) {
        return new StringBuilder(value).append(index).toString();
    }

    @Override
    public String getDeviceType(Context context) {
        String deviceType;
        int sdkInt = Build.VERSION.SDK_INT;
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature("android.hardware.type.television")) {
            deviceType = "tv";
        } else if (pm.hasSystemFeature("android.hardware.type.watch")) {
            deviceType = "watch";
        } else if (pm.hasSystemFeature("android.hardware.type.automotive")) {
            deviceType = "auto";
        } else {
            deviceType = sdkInt >= 26 && pm.hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
        }
        return deviceType;
    }

    /**
     * Known stages are 1 to 6. Any other number returns the four-letter string "null", not a null
     * reference.
     */
    public static String getStageName(int stage) {
        switch (stage) {
            case 1: return "INITIALIZE";
            case 2: return "RESOURCE_CACHE";
            case 3: return "DATA_CACHE";
            case 4: return "SOURCE";
            case 5: return "ENCODE";
            case 6: return "FINISHED";
            default:
                return "null";
        }
    }
    @Override
    public void onActivityResult(Object result) {
        ActivityResult ar;
        String str;
        ar = (ActivityResult) result;
        int i = LoginFragment.INITIAL_STATE;
        if (ar.getResultCode() == -1) {
            Logger.Companion companion = Logger.Companion;
            str = "Register RESULT_OK";
            companion.log(str);
            // Store the event as sticky, then deliver it
            EventBus eventBus = EventBus.getDefault();
            RegisterEvent event = new RegisterEvent();
            // The sticky map is shared, so the write is done under its lock. Storing it before
            // posting lets subscribers that register later still receive this RegisterEvent.
            synchronized (eventBus.stickyEvents) {
                eventBus.stickyEvents.put(RegisterEvent.class, event);
            }
            eventBus.post(event);
        }
    }

    /**
     * Statuses 1 to 5 are named; other values yield the string "null".
     */
    public static String getRegisterStatusName(int status) {
        switch (status) {
            case 1: return "ATTEMPT_MIGRATION";
            case 2: return "NOT_GENERATED";
            case 3: return "UNREGISTERED";
            case 4: return "REGISTERED";
            case 5: return "REGISTER_ERROR";
            default:
                return "null";
        }
    }
    @Override
    public Object readFileEntry(JsonReader jsonReader) throws IOException {
        ReportReader fileReader = JsonTransform.READER;
        String filename = null;
        byte[] contents = null;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "filename":
                    filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                case "contents":
                    String base64 = jsonReader.nextString();
                    // Flag 2 is Base64.NO_WRAP, so the text is decoded as a single unbroken line.
                    byte[] decoded = Base64.decode(base64, 2);
                    if (decoded == null) {
                        throw new NullPointerException("Null contents");
                    }
                    contents = decoded;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        // Builds a list of every absent field before failing. For example, an object with neither
        // field throws "Missing required properties: filename contents".
        String missing = "";
        if (filename == null) missing += " filename";
        if (contents == null) missing += " contents";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FileEntry(filename, contents);
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        if (enabled) {
            TrackingManager manager = TrackingManager.INSTANCE;
            Class<?> cls = TrackingManager.class;
            // Start is skipped once CrashGuard has marked TrackingManager as crashed. Any
            // throwable from setting the flag or starting is recorded there instead of reaching
            // the caller.
            if (!CrashGuard.isCrashed(cls)) {
                try {
                    TrackingManager.enabled.set(true);
                    TrackingManager.start();
                } catch (Throwable t) {
                    CrashGuard.recordCrash(cls, t);
                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int i = HomeActivityViewModel.DEFAULT_INDEX;
    }
}
