/*
 * Serves as the abstract base activity for an eKYC capture flow. onCreate calls
 * NavigationUtils.setup and the subclass's initViews, sets the layout, then copies launch Intent
 * extras into static fields of AppConfig, NavigationUtils and FaceVerificationApi. It then applies
 * an optional locale, loads native face detection models when VERSION_SDK is 2, calls initEngine
 * and starts a background HandlerThread that onDestroy stops. Because those fields are static,
 * values outlive the activity, and a missing extra keeps an earlier launch's value wherever the
 * code assigns only on a non-null or non-blank string. finishWithLastStep reports
 * AppConfig.selectedOption back as the activity result.
 */
package app.ekyc;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.idverify.FaceVerificationApi;

import com.telviren.innovation.ai.cv.Common;
import com.telviren.innovation.ai.cv.Core;
import com.telviren.innovation.ai.cv.FaceDetection;
import com.telviren.innovation.ai.cv.FaceTracking;

import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

import service.NavigationUtils;

import idscan.model.IdCardDetails;

import java.util.Locale;

import app.ekyc2.BaseCaptureFragment;
import app.ekyc2.Camera2Fragment;
import app.ekyc2.DocumentSelectFragment;
import app.ekyc2.EkycFrontFragment;
import app.ekyc2.EkycResultFragment;
import app.ekyc2.EkycResultFragment2;
import app.ekyc2.EkycValidationFragment;
import app.ekyc2.HelpCardFragment;
import app.ekyc2.HelpPortraitFragment;
import app.ekyc2.PortraitCaptureFragment;
import app.ekyc2.QrResultFragment;
import app.ekyc2.QrScanFragment;
import app.ekyc2.RearCardFragment;

import app.liveness.EkycFaceFragment;
import app.liveness.SkipVideoFragment;

/**
 * Subclasses must implement initViews and initEngine; onCreate and onDestroy are final, so the
 * setup order below cannot be overridden, only extended through those two hooks.
 */
public abstract class BaseEkycActivity extends AppCompatActivity {
    /**
     * Public fragment slots, each typed as the fragment class it is declared with; this class only
     * declares them as null and never assigns or reads them.
     */
    public Camera2Fragment faceTracker = null;

    public RearCardFragment sessionState = null;

    public EkycFrontFragment frameBuffer = null;
    public DocumentSelectFragment frameProcessor = null;

    public EkycFaceFragment imageCodec = null;

    public app.liveness.Camera2Fragment cameraController = null;

    public SkipVideoFragment remoteApi = null;
    public EkycValidationFragment livenessChecker = null;

    public PortraitCaptureFragment portraitCaptureFragment = null;

    public QrResultFragment documentParser = null;

    public EkycResultFragment2 faceAnalyzer = null;

    public EkycResultFragment scanner = null;

    public HelpPortraitFragment cropper = null;

    public HelpCardFragment matchChecker = null;

    public QrScanFragment ocrReader = null;
    /**
     * Created lazily by showLoadingDialog on its first run and reused afterwards;
     * hideLoadingDialog does nothing while it is still null.
     */
    public AlertDialog loadingDialog = null;
    /**
     * Posts work onto backgroundThread's looper; set at the end of onCreate and cleared in
     * onDestroy only after the thread has finished.
     */
    public Handler backgroundHandler = null;
    public HandlerThread backgroundThread = null;
    /**
     * Static, so shared by every instance; onCreate replaces it with a fresh zeroed four-element
     * array each time an activity is created.
     */
    public static int[] cachedSizes = {0, 0, 0, 0};
    public static final double[] cachedDoubles = {0.0d, 0.0d};

    /**
     * Constructing IdCardDetails forces its class to load and initialize before onCreate runs; the
     * instance itself is not kept.
     */
    public BaseEkycActivity() {
        new IdCardDetails();
    }

    /**
     * Called after every extra is copied into AppConfig and the models are loaded, but before
     * backgroundThread and backgroundHandler exist, so both are still null inside it.
     */
    public abstract void initEngine();

    /**
     * Called before setContentView and before any extra is read, so AppConfig still holds its
     * defaults or an earlier launch's values at that point.
     */
    public abstract void initViews();

    /**
     * Callable from any thread: runOnUiThread posts the dismissal, or runs it at once when already
     * on the UI thread. The dialog is dismissed, not cleared, so the next show reuses it.
     */
    public final void hideLoadingDialog() {
        runOnUiThread(new Runnable() {
            private void dismissDialog() {
                if (BaseEkycActivity.this.loadingDialog != null) {
                    BaseEkycActivity.this.loadingDialog.dismiss();
                }
            }

            @Override
            public final void run() {
                dismissDialog();
            }
        });
    }

    /**
     * Returns RESULT_OK with AppConfig.selectedOption under LAST_STEP; onCreate sets that option
     * to "None", so "None" is returned unless something changes it later.
     */
    public final void finishWithLastStep() {
        Intent intent = new Intent();
        intent.putExtra("LAST_STEP", AppConfig.selectedOption);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The builder and its inflated view are made on the calling thread each time, but the dialog
     * is created and shown on the UI thread, and the builder is used only when loadingDialog is
     * still null.
     */
    public final void showLoadingDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(LayoutInflater.from(this).inflate(com.prirezo.app.R.layout.dialog_ekyc_loading, null));
        // Back presses and outside touches cannot dismiss it; it stays until code dismisses it,
        // for example through hideLoadingDialog.
        builder.setCancelable(false);
        runOnUiThread(new Runnable() {
            private void showDialog() {
                if (BaseEkycActivity.this.loadingDialog == null) {
                    BaseEkycActivity.this.loadingDialog = builder.create();
                    BaseEkycActivity.this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                BaseEkycActivity.this.loadingDialog.show();
            }

            @Override
            public final void run() {
                showDialog();
            }
        });
    }

    /**
     * Order matters: initViews precedes setContentView and the extras; models load before
     * initEngine; the background thread starts last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the URL extras below, so the NavigationUtils URL fields assigned under
        // USE_DIFFERENT_SERVER replace anything set earlier.
        NavigationUtils.setup();
        initViews();
        setContentView(com.prirezo.app.R.layout.activity_vnpt_identity);
        // Keeps the display awake while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppConfig.appVersion = getApplicationContext().getPackageName();
        Intent intent = getIntent();
        // With no Intent, every field assigned inside this block keeps its prior value, but the
        // locale, android_id, model loading, initEngine and thread steps still run.
        if (intent != null) {
            AppConfig.maxRetries = intent.getIntExtra("DOCUMENT_TYPE", 1);
            String accessToken = intent.getStringExtra("ACCESS_TOKEN");
            // A missing ACCESS_TOKEN, TOKEN_ID or TOKEN_KEY leaves the previous static value in
            // place rather than clearing it.
            if (accessToken != null) {
                AppConfig.backImagePath = accessToken;
            }
            String tokenId = intent.getStringExtra("TOKEN_ID");
            if (tokenId != null) {
                AppConfig.faceImagePath = tokenId;
            }
            String tokenKey = intent.getStringExtra("TOKEN_KEY");
            if (tokenKey != null) {
                AppConfig.idNumber = tokenKey;
            }
            AppConfig.captureEnabled = intent.getBooleanExtra("SHOW_RESULT", false);
            AppConfig.retryCount = intent.getIntExtra("CAMERA_FOR_PORTRAIT", 0);
            AppConfig.vibrate = intent.getBooleanExtra("CALL_ADD_FACE", false);
            String titleSelect = intent.getStringExtra("TITLE_SELECT");
            if (titleSelect != null && !titleSelect.isEmpty()) {
                AppConfig.titleSelect = titleSelect;
            }
            String subtitleSelect = intent.getStringExtra("SUBTITLE_SELECT");
            if (subtitleSelect != null && !subtitleSelect.isEmpty()) {
                AppConfig.subtitleSelect = subtitleSelect;
            }
            // cameraId keeps the raw VERSION_SDK value; 1 sets isPortrait false, 2 sets it true,
            // and any other value leaves isPortrait unchanged. cameraId 2 also selects model
            // loading further down.
            int versionSdk = intent.getIntExtra("VERSION_SDK", 1);
            AppConfig.cameraId = versionSdk;
            if (versionSdk == 1) {
                AppConfig.isPortrait = false;
            } else if (versionSdk == 2) {
                AppConfig.isPortrait = true;
            }
            // Checked after VERSION_SDK, so SHOW_VALIDATION true forces isPortrait true even when
            // VERSION_SDK is 1.
            if (intent.getBooleanExtra("SHOW_VALIDATION", false)) {
                AppConfig.isPortrait = true;
            }
            intent.getBooleanExtra("DOWN_SIZE_IMAGE", false);
            intent.getIntExtra("VERSION_MULTI_FACE", 2);
            intent.getBooleanExtra("TRACKING_FACE", true);
            AppConfig.isDebugMode = intent.getBooleanExtra("SELECT_DOCUMENT", false);
            AppConfig.isOffline = intent.getBooleanExtra("SHOW_SWITCH", false);
            AppConfig.isFrontCamera = intent.getBooleanExtra("VERIFY_FACE_FLOW", false);
            AppConfig.isLogging = intent.getBooleanExtra("ADD_FACE_FLOW", false);
            String challengeCode = intent.getStringExtra("CHALLENGE_CODE");
            if (challengeCode != null) {
                AppConfig.userAgent = challengeCode;
            }
            // VERIFY_ID and ID_TYPE are read only when VERIFY_FACE_FLOW is true; otherwise
            // sessionToken and cardIdKey keep their earlier values.
            if (AppConfig.isFrontCamera) {
                String verifyId = intent.getStringExtra("VERIFY_ID");
                if (verifyId != null) {
                    AppConfig.sessionToken = verifyId;
                }
                String idType = intent.getStringExtra("ID_TYPE");
                if (idType != null && !idType.isEmpty()) {
                    AppConfig.cardIdKey = idType;
                }
            }
            // ADD_FACE_FLOW true overrides CALL_ADD_FACE: with CALL_ADD_FACE false and
            // ADD_FACE_FLOW true, vibrate ends up true.
            if (AppConfig.isLogging) {
                AppConfig.vibrate = true;
            }
            AppConfig.isUploading = intent.getBooleanExtra("COMPARE_FLOW", false);
            String hashImageCompare = intent.getStringExtra("HASH_IMAGE_COMPARE");
            // Unlike the token fields, a blank or missing hash resets dateOfBirth, so a value from
            // an earlier launch does not carry over.
            if (!EkycUtils.isBlank(hashImageCompare)) {
                AppConfig.dateOfBirth = hashImageCompare;
            } else {
                AppConfig.dateOfBirth = "";
            }
            AppConfig.isTestMode = intent.getBooleanExtra("LIVENESS_STANDARD", false);
            AppConfig.autoCapture = intent.getBooleanExtra("LIVENESS_ADVANCED", false);
            AppConfig.flashEnabled = intent.getBooleanExtra("LIVENESS_FACE", false);
            // flashEnabled is true if any of the three liveness extras is true; for example, only
            // LIVENESS_ADVANCED true gives autoCapture true and flashEnabled true.
            AppConfig.flashEnabled = AppConfig.isTestMode || AppConfig.autoCapture || AppConfig.flashEnabled;
            String addFaceTitle = intent.getStringExtra("ADD_FACE_TITLE");
            if (!EkycUtils.isBlank(addFaceTitle)) {
                AppConfig.errorMessage = addFaceTitle;
            }
            AppConfig.useCustomUrls = intent.getBooleanExtra("USE_DIFFERENT_SERVER", false);
            // URL overrides apply only with USE_DIFFERENT_SERVER true; inside this block each
            // missing URL extra is stored as an empty string, replacing the NavigationUtils field
            // rather than keeping it.
            if (AppConfig.useCustomUrls) {
                String urlUploadImage = intent.getStringExtra("URL_UPLOAD_IMAGE");
                if (urlUploadImage == null) {
                    urlUploadImage = "";
                }
                NavigationUtils.addFileUrl = urlUploadImage;
                String urlOcr = intent.getStringExtra("URL_OCR");
                if (urlOcr == null) {
                    urlOcr = "";
                }
                NavigationUtils.ocrUrl = urlOcr;
                String urlCompare = intent.getStringExtra("URL_COMPARE");
                if (urlCompare == null) {
                    urlCompare = "";
                }
                NavigationUtils.compareUrl = urlCompare;
                String urlLiveness = intent.getStringExtra("URL_LIVENESS");
                if (urlLiveness == null) {
                    urlLiveness = "";
                }
                NavigationUtils.livenessUrl = urlLiveness;
                String urlAddFace = intent.getStringExtra("URL_ADD_FACE");
                if (urlAddFace == null) {
                    urlAddFace = "";
                }
                NavigationUtils.addFaceUrl = urlAddFace;
                String urlCheckMaskedFace = intent.getStringExtra("URL_CHECK_MASKED_FACE");
                if (urlCheckMaskedFace == null) {
                    urlCheckMaskedFace = "";
                }
                NavigationUtils.maskUrl = urlCheckMaskedFace;
                String urlLivenessCard = intent.getStringExtra("URL_LIVENESS_CARD");
                if (urlLivenessCard == null) {
                    urlLivenessCard = "";
                }
                NavigationUtils.cardLivenessUrl = urlLivenessCard;
                intent.getStringExtra("URL_MAPPING_ADDRESS");
                String urlOcrFront = intent.getStringExtra("URL_OCR_FRONT");
                if (urlOcrFront == null) {
                    urlOcrFront = "";
                }
                NavigationUtils.ocrFrontUrl = urlOcrFront;
                String urlVerifyFace = intent.getStringExtra("URL_VERIFY_FACE");
                if (urlVerifyFace == null) {
                    urlVerifyFace = "";
                }
                NavigationUtils.verifyFaceUrl = urlVerifyFace;
            }
            AppConfig.isProcessing = intent.getBooleanExtra("CHECK_MASKED_FACE", false);
            AppConfig.isFaceDetected = intent.getBooleanExtra("CHECK_LIVENESS_CARD", false);
            // Fixed at 2 on every launch, whatever the extras hold.
            AppConfig.sampleSize = 2;
            AppConfig.showGuide = intent.getBooleanExtra("SHOW_DIALOG_SUPPORT", true);
            AppConfig.isFlipped = intent.getBooleanExtra("HIDE_TRADE_MARK", false);
            AppConfig.isCropped = intent.getBooleanExtra("CHANGE_THEME", false);
            String positionIconBack = intent.getStringExtra("POSITION_ICON_BACK");
            // A blank or missing POSITION_ICON_BACK becomes "right".
            AppConfig.swipeDirection = EkycUtils.isBlank(positionIconBack) ? "right" : positionIconBack;
            AppConfig.isSubmitted = intent.getBooleanExtra("ENABLE_GOT_IT", false);
            AppConfig.isRecording = intent.getBooleanExtra("ENABLE_WATERMARK", false);
            AppConfig.isFirstLaunch = intent.getBooleanExtra("VALIDATE_FRONT_CARD", true);
            AppConfig.isLivenessChecked = intent.getBooleanExtra("VALIDATE_BACK_CARD", false);
            // fullName is assigned only when ENABLE_WATERMARK is false; with it true, fullName
            // keeps its earlier value.
            if (!AppConfig.isRecording) {
                AppConfig.fullName = "8928skjhfa89298jahga1771vbvb";
            }
            String guidePortraitPro = intent.getStringExtra("GUIDE_PORTRAIT_PRO");
            String logo = intent.getStringExtra("LOGO");
            AppConfig.isRooted = intent.getBooleanExtra("CHANGE_LANGUAGE_IN_SDK", false);
            String language = intent.getStringExtra("LANGUAGE");
            int changeColor = intent.getIntExtra("CHANGE_COLOR", 0);
            int changeTextColor = intent.getIntExtra("CHANGE_TEXT_COLOR", 0);
            int changeColorHelp = intent.getIntExtra("CHANGE_COLOR_HELP", 0);
            // The defaults are the current compressQuality and frameRate, so a missing WIDTH_LOGO
            // or HEIGHT_LOGO writes back the same value below.
            int widthLogo = intent.getIntExtra("WIDTH_LOGO", AppConfig.compressQuality);
            int heightLogo = intent.getIntExtra("HEIGHT_LOGO", AppConfig.frameRate);
            EkycUtils.isBlank(guidePortraitPro);
            if (!EkycUtils.isBlank(logo)) {
                AppConfig.lastResponse = logo;
            }
            // The three color extras default to 0 and are always assigned, so a missing one sets
            // its field to 0.
            AppConfig.successCount = changeColor;
            AppConfig.failCount = changeTextColor;
            AppConfig.warningCount = changeColorHelp;
            AppConfig.compressQuality = widthLogo;
            AppConfig.frameRate = heightLogo;
            if (!EkycUtils.isBlank(language)) {
                AppConfig.languageCode = language;
            }
            AppConfig.hasNfc = intent.getBooleanExtra("VALIDATE_POSTCODE", false);
            String unitAddFace = intent.getStringExtra("UNIT_ADD_FACE");
            if (!EkycUtils.isBlank(unitAddFace)) {
                AppConfig.addFaceUnit = unitAddFace;
            }
            AppConfig.isAutoTest = intent.getBooleanExtra("IS_TEST_AUTO", false);
            // The auto-test hashes are read only when IS_TEST_AUTO is true; each missing one is
            // stored as an empty string.
            if (AppConfig.isAutoTest) {
                String hashFrontAuto = intent.getStringExtra("HASH_FRONT_AUTO");
                if (hashFrontAuto == null) {
                    hashFrontAuto = "";
                }
                AppConfig.frontCardUrl = hashFrontAuto;
                String hashRearAuto = intent.getStringExtra("HASH_REAR_AUTO");
                if (hashRearAuto == null) {
                    hashRearAuto = "";
                }
                AppConfig.backCardUrl = hashRearAuto;
                String hashPortraitAuto = intent.getStringExtra("HASH_PORTRAIT_AUTO");
                if (hashPortraitAuto == null) {
                    hashPortraitAuto = "";
                }
                AppConfig.portraitUrl = hashPortraitAuto;
            }
            AppConfig.docType = intent.getIntExtra("ENABLE_SCAN_QR_CCGC", 0);
            AppConfig.docSide = intent.getIntExtra("TYPE_IDENTITY", 0);
            String changeBaseUrl = intent.getStringExtra("CHANGE_BASE_URL");
            // A non-blank CHANGE_BASE_URL replaces the static FaceVerificationApi.baseUrl for the
            // rest of the process; a blank one keeps the current value.
            if (!EkycUtils.isBlank(changeBaseUrl)) {
                FaceVerificationApi.baseUrl = changeBaseUrl;
            }
            AppConfig.onlyCheckLiveness = intent.getBooleanExtra("ONLY_CHECK_LIVENESS", false);
            String inputClientSession = intent.getStringExtra("INPUT_CLIENT_SESSION");
            // A missing INPUT_CLIENT_SESSION clears deviceId, so an earlier session value is not
            // reused.
            if (inputClientSession != null) {
                AppConfig.deviceId = inputClientSession;
            } else {
                AppConfig.deviceId = "";
            }
        }
        // Runs only when CHANGE_LANGUAGE_IN_SDK was true; languageCode is the LANGUAGE extra or,
        // if that was blank, its earlier value. Resource lookups made after this use that locale.
        if (AppConfig.isRooted) {
            Locale locale = new Locale(AppConfig.languageCode);
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        }
        // Read on every create, even without an Intent, and stored in AppConfig.frontImagePath.
        AppConfig.frontImagePath = Settings.Secure.getString(getContentResolver(), "android_id");
        getWindow().setNavigationBarColor(getResources().getColor(com.prirezo.app.R.color.colorEkycNavigationBar));
        cachedSizes = new int[4];
        // Reset to -1 on every create, so no camera mode carries over from an earlier activity.
        BaseCaptureFragment.cameraMode = -1;
        // For cameraId 2, a 14-element handle array is shared through Core.values and filled by
        // openModelDetect from the assets. A load failure is only logged, and tracking is still
        // initialized.
        if (AppConfig.cameraId == 2) {
            Common.getLibraryVersion();
            long[] modelHandles = new long[14];
            Core.values = modelHandles;
            if (!FaceDetection.openModelDetect(getAssets(), modelHandles)) {
                Log.d("INNOVATION_AI_CV", "Cannot load face detection model!");
            }
            FaceTracking.initTracking();
        } else {
            Common.getLibraryVersion();
        }
        // Reset before initEngine, so finishWithLastStep reports "None" unless later code changes
        // the option.
        AppConfig.selectedOption = "None";
        initEngine();
        // start must precede getLooper, which blocks until the thread's looper exists and returns
        // null for a thread that was never started.
        HandlerThread handlerThread = new HandlerThread("OkHttpBackground");
        this.backgroundThread = handlerThread;
        handlerThread.start();
        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
        try {
            // If the emulator check throws, the stack trace is printed, isDarkTheme keeps its
            // previous value and onCreate still completes.
            AppConfig.isDarkTheme = EkycUtils.isEmulator();
            Log.d("IDG_BaseActivity", "Running on emulator --> " + AppConfig.isDarkTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        HandlerThread handlerThread = this.backgroundThread;
        if (handlerThread != null) {
            // quitSafely lets messages already due run before the looper stops; join then blocks
            // the UI thread until the thread ends.
            handlerThread.quitSafely();
            try {
                // The fields are cleared only after join returns; if the wait is interrupted, both
                // stay set.
                this.backgroundThread.join();
                this.backgroundThread = null;
                this.backgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
