package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.ekyc2.EkycFrontFragment;
import app.ekyc2.PortraitCaptureFragment;
import app.ekyc2.RearCardFragment;
import app.idverify.FaceVerificationApi;
import app.wallet.WalletBambooFragment;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment;
import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoFragment;
import com.telviren.idg.sdk.activity.VnptFrontActivity;
import com.telviren.idg.sdk.activity.VnptPortraitActivity;
import com.telviren.idg.sdk.activity.VnptRearActivity;
import java.time.Duration;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.ReplacementServer;
import stubs.shadows.ShadowCardWrapper;
import stubs.shadows.ShadowNativeLoader;

/**
 * Wallet registration: from the launcher, an app account without a wallet signs in on the
 * app's login page; the bottom bar's last tab is its wallet page, whose register button opens the
 * registration. Taking the photos runs the identity check on the server: the paper's front is read,
 * its back uploaded, the portrait checked for a live face and compared with the front. The confirm
 * screen shows what the paper says; confirming asks the server for the wallet, whose code (sent to
 * the account's phone) opens it; the notice's way back leads to the wallet tab, now active.
 */
public class WalletRegisterJobTest {
    @Test
    public void registerAWallet() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("registration", OnDevice.class, 1, s ->
                // the code the server sends to a phone (the SMS), handed to the device side as a property
                System.getProperties().put("test.wallet.otp", (Function<String, String>) s::lastOtp));
        for (String path : new String[] {"/idg/ai/v1/ocr/id/front", "/idg/ai/v1/face/liveness", "/idg/ai/v1/face/compare",
                "/wallet-service/api/v1/wallet/register/request", "/wallet-service/api/v1/wallet/register/confirm"}) {
            assertTrue(path + " not in " + server.requests(), server.requests().stream().anyMatch(r -> r.startsWith("POST") && r.contains(path)));
        }
        // front, back and portrait uploaded
        assertEquals(server.requests().toString(), 3, server.requests().stream().filter(r -> r.contains("/idg/file-service/v1/addFile")).count());
    }

    /** The screen on top in the home's navigation host. */
    static Fragment shown(HomeActivity home) {
        return host(home).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static NavHostFragment host(HomeActivity home) {
        return (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
    }

    /**
     * From the launcher to the home (its first-start intro skipped), signed in on the app's login
     * page (the login graph entered as the app's screens enter it) with the account of this phone.
     */
    static HomeActivity signedInHome(String phone) throws Exception {
        NavHostFragment host = JobScreens.openHome();
        HomeActivity home = (HomeActivity) host.requireActivity();
        NavController nav = host.getNavController();
        JobScreens.openBusinessSignIn(host);
        View login = shown(home).requireView();
        ((EditText) login.findViewById(R.id.input_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.input_password)).setText("secret-1");
        JobScreens.upFor(Duration.ofSeconds(2));
        JobScreens.tap(login.findViewById(R.id.btn_login));
        assertTrue("not signed in", JobScreens.waitFor(() -> !home.preference.getAccessToken().isEmpty()
                && nav.getCurrentDestination().getId() == R.id.mainFragment, 20000));
        JobScreens.waitFor(() -> false, 1000);
        return home;
    }

    /** The wallet page: the bottom bar's last tab, an app account's wallet. */
    static WalletBambooFragment openWalletPage(HomeActivity home) throws Exception {
        JobScreens.tap(home.findViewById(R.id.navigation_bamboo_club));
        WalletBambooFragment[] page = new WalletBambooFragment[1];
        assertTrue("the wallet page is not shown", JobScreens.waitFor(() -> {
            for (Fragment f : shown(home).getChildFragmentManager().getFragments()) {
                if (f instanceof WalletBambooFragment && f.isResumed()) page[0] = (WalletBambooFragment) f;
            }
            return page[0] != null;
        }, 10000));
        return page[0];
    }

    /** The code screen counts the code's time down (from 120 seconds, not yet at 0); resend is not offered meanwhile. */
    static boolean countsDown(VerificationCodesFragment codeScreen) throws InterruptedException {
        String full = codeScreen.getString(R.string.format_time_valid_code, 120);
        String none = codeScreen.getString(R.string.format_time_valid_code, 0);
        return JobScreens.waitFor(() -> !codeScreen.getBinding().thirdLabel.getText().toString().equals(full)
                && !codeScreen.getBinding().thirdLabel.getText().toString().equals(none), 5000) && !codeScreen.resendEnabled;
    }

    /** A picture of one colour, as the camera hands a card's frame over. */
    static Bitmap card() {
        Bitmap frame = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(40, 120, 200));
        return frame;
    }

    /** A face picture as the camera hands it: 2x2 blocks of the two colours. */
    static Bitmap face(int one, int other) {
        Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 640; y++) {
            for (int x = 0; x < 480; x++) picture.setPixel(x, y, ((x / 2 + y / 2) % 2 == 0) ? one : other);
        }
        return picture;
    }

    /**
     * The registration's identity check up to the portrait: the capture screens the registration
     * opens, one after the other, each given the camera's frame and confirmed with Next; their
     * results go back to the registration.
     */
    static void identityCheck(HomeActivity home, Bitmap portrait) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        useThisRunsServer();
        JobScreens.tap(shown(home).requireView().findViewById(R.id.btn_take_photo));

        VnptFrontActivity front = capture(home, VnptFrontActivity.class);
        EkycFrontFragment frontUi = (EkycFrontFragment) front.getSupportFragmentManager().findFragmentByTag("UIFragment");
        frontUi.setCapturedImages(card(), card());
        JobScreens.upFor(Duration.ofSeconds(2));
        JobScreens.tap(frontUi.btnNext);
        handBack(home, front);

        VnptRearActivity rear = capture(home, VnptRearActivity.class);
        RearCardFragment rearUi = (RearCardFragment) rear.getSupportFragmentManager().findFragmentByTag("UIFragment");
        rearUi.processCapturedImages(card(), card());
        JobScreens.upFor(Duration.ofSeconds(2));
        JobScreens.tap(rearUi.nextButton);
        handBack(home, rear);

        VnptPortraitActivity face = capture(home, VnptPortraitActivity.class);
        PortraitCaptureFragment faceUi = (PortraitCaptureFragment) face.getSupportFragmentManager().findFragmentByTag("UIFragment");
        faceUi.setProcessedImage(portrait.copy(Bitmap.Config.ARGB_8888, false));
        faceUi.originalBitmap = portrait;
        JobScreens.upFor(Duration.ofSeconds(2));
        JobScreens.tap(faceUi.nextLayout);
        handBack(home, face);
    }

    /**
     * The identity server's address follows app.api.baseUrl when its class loads; the classes stay
     * loaded from one job test to the next, whose server listens on another port.
     */
    static void useThisRunsServer() {
        FaceVerificationApi.baseUrl = System.getProperty("app.api.baseUrl") + "idg";
    }

    private static Intent started;

    /** The capture screen the registration opened (other requests the home made, such as permissions, passed by), started from its intent. */
    private static <T extends Activity> T capture(HomeActivity home, Class<T> screen) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(home);
        started = null;
        assertTrue(screen.getSimpleName() + " not opened", JobScreens.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null && screen.getName().equals(next.intent.getComponent().getClassName())) started = next.intent;
            return started != null;
        }, 10000));
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The capture screen finishes; its result goes back to the registration that opened it. */
    private static void handBack(HomeActivity home, Activity screen) throws Exception {
        assertTrue(screen.getClass().getSimpleName() + " did not finish", JobScreens.waitFor(screen::isFinishing, 20000));
        ShadowActivity done = Shadows.shadowOf(screen);
        Shadows.shadowOf(home).receiveResult(started, done.getResultCode(), done.getResultIntent());
        JobScreens.upFor(Duration.ofSeconds(1));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi", shadows = {ShadowCardWrapper.class, ShadowNativeLoader.class},
            instrumentedPackages = {"ai.icenter.face3d.native_lib", "util"})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class OnDevice {
        @Test
        public void register() throws Exception {
            HomeActivity home = signedInHome("0933456789");
            NavController nav = host(home).getNavController();
            WalletBambooFragment page = openWalletPage(home);
            JobScreens.tap(page.requireView().findViewById(R.id.btn_wallet_register));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.garveTixFragment, 10000));
            JobScreens.waitFor(() -> false, 500);

            // front, back and a live portrait of the card's holder
            identityCheck(home, face(Color.rgb(40, 120, 200), Color.rgb(30, 70, 220)));
            assertTrue("at " + nav.getCurrentDestination() + ", shown " + JobScreens.texts(home), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.garveTixConfirmInfoFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            assertTrue(JobScreens.texts(home).toString(), JobScreens.shows(home, "NGUYEN VAN AN") && JobScreens.shows(home, "001090012345")
                    && JobScreens.shows(home, home.getString(R.string.wallet_full_name_label)));
            // each label stands right above its value
            View fullName = JobScreens.find(home.getWindow().getDecorView(), home.getString(R.string.wallet_full_name_label));
            android.view.ViewGroup column = (android.view.ViewGroup) fullName.getParent();
            assertEquals("NGUYEN VAN AN", ((android.widget.TextView) column.getChildAt(column.indexOfChild(fullName) + 1)).getText().toString());

            // confirmed: the server asks for the code sent to the account's phone
            JobScreens.tap(((GarveTixConfirmInfoFragment) shown(home)).getViewBinding().layoutRoot);
            assertTrue("no code screen: " + JobScreens.texts(home), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.garveTixOTPFragment, 10000));
            JobScreens.waitFor(() -> false, 500);
            @SuppressWarnings("unchecked")
            String code = ((Function<String, String>) System.getProperties().get("test.wallet.otp")).apply("0933456789");
            VerificationCodesFragment codeScreen = (VerificationCodesFragment) shown(home);
            assertTrue(codeScreen.getBinding().thirdLabel.getText().toString(), countsDown(codeScreen));
            codeScreen.getBinding().codeInputRepeat.setCode(code);
            JobScreens.tap(codeScreen.getBinding().headerLayout);
            assertTrue("no notice: " + JobScreens.texts(home), JobScreens.waitFor(
                    () -> nav.getCurrentDestination().getId() == R.id.garveTixNotifyFragment, 10000));

            // back to the wallet: its tab, the wallet now active
            JobScreens.waitFor(() -> false, 500);
            // the title once; the message names the next step, linking a bank card
            String title = home.getString(R.string.notice_success_wallet);
            assertEquals(JobScreens.texts(home).toString(), 1, JobScreens.texts(home).stream().filter(t -> t.contains(title)).count());
            String message = ((android.widget.TextView) home.findViewById(R.id.txt_description)).getText().toString();
            assertTrue(message, message.contains(home.getString(R.string.wallet_link_atm).toLowerCase()));
            JobScreens.assertReads(shown(home).requireView(), title);
            JobScreens.assertReads(shown(home).requireView(), message);
            assertTrue(JobScreens.texts(home).toString(), JobScreens.shows(home, home.getString(R.string.return_bamboo_wallet)));
            JobScreens.tap(shown(home).requireView().findViewById(R.id.btn_cancel));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.mainFragment, 20000));
            WalletBambooFragment[] wallet = new WalletBambooFragment[1];
            assertTrue("the wallet page is not shown", JobScreens.waitFor(() -> {
                for (Fragment f : shown(home).getChildFragmentManager().getFragments()) {
                    if (f instanceof WalletBambooFragment && f.isResumed()) wallet[0] = (WalletBambooFragment) f;
                }
                return wallet[0] != null;
            }, 10000));
            assertEquals(View.GONE, wallet[0].requireView().findViewById(R.id.layout_inactive).getVisibility());
            assertNotNull(home.preference.getWallet().getWalletId());
            assertEquals("W0933456789", home.preference.getWallet().getWalletId());
        }
    }
}
