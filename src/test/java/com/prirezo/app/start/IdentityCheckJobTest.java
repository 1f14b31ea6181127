package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;
import app.ekyc2.EkycFrontFragment;
import app.ekyc2.PortraitCaptureFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import app.ekyc3.DialogHelper;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.telviren.idg.sdk.activity.VnptFrontActivity;
import com.telviren.idg.sdk.activity.VnptPortraitActivity;
import java.time.Duration;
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
 * The identity check. VnptFrontActivity opens the front capture screen; the camera's still
 * frame (a device's camera: here a picture handed over as the camera hands it) is confirmed with
 * Next, uploaded to the identity server and read there; the screen returns the document read, the
 * front image and its hash to its caller. The portrait step follows with that hash: the face is
 * captured, uploaded, checked for liveness and compared with the card on the server, and the
 * results go back to the caller; a liveness-only run shows its result notice. In the wallet
 * registration, a portrait that is no live face, or not the card's holder, shows the app's notice.
 */
public class IdentityCheckJobTest {
    @Test
    public void frontCaptureReturnsTheDocumentRead() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("identity check", OnDevice.class, 3, null);
        assertTrue("server saw " + server.requests(), server.requests().contains("POST /idg/file-service/v1/addFile"));
        assertTrue("server saw " + server.requests(), server.requests().contains("POST /idg/ai/v1/ocr/id/front"));
        assertTrue("server saw " + server.requests(), server.requests().contains("POST /idg/ai/v1/face/liveness"));
        assertTrue("server saw " + server.requests(), server.requests().contains("POST /idg/ai/v1/face/compare"));
    }

    /** A device has the card check's native library: here its shadows (stubs/shadows) carry it out. */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, shadows = {ShadowCardWrapper.class, ShadowNativeLoader.class},
            instrumentedPackages = {"ai.icenter.face3d.native_lib", "util"})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class OnDevice {
        @org.junit.Before
        public void pointAtThisRunsServer() {
            WalletRegisterJobTest.useThisRunsServer();
        }

        @Test
        public void captureFrontThenPortrait() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            // the caller's extras: the identity server's tokens, an ID card, no help screen first
            Intent intent = new Intent(app, VnptFrontActivity.class)
                    .putExtra("ACCESS_TOKEN", "bearer idg-stand-in")
                    .putExtra("TOKEN_ID", "prirezo-app")
                    .putExtra("TOKEN_KEY", "stand-in-key")
                    .putExtra("DOCUMENT_TYPE", 1)
                    .putExtra("SHOW_DIALOG_SUPPORT", false);
            VnptFrontActivity screen = Robolectric.buildActivity(VnptFrontActivity.class, intent).setup().get();
            EkycFrontFragment front = (EkycFrontFragment) screen.getSupportFragmentManager().findFragmentByTag("UIFragment");
            assertNotNull("the front capture screen is not shown", front);

            Bitmap frame = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(40, 120, 200));
            front.setCapturedImages(frame, frame.copy(Bitmap.Config.ARGB_8888, false));
            JobScreens.upFor(Duration.ofSeconds(2));
            JobScreens.tap(front.btnNext);
            assertTrue("the screen did not finish", JobScreens.waitFor(screen::isFinishing, 20000));

            ShadowActivity shadow = Shadows.shadowOf(screen);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            Intent data = shadow.getResultIntent();
            String info = data.getStringExtra("INFO_RESULT");
            assertTrue("read: " + info, info.contains("IDG-00000000") && info.contains("001090012345"));
            assertTrue(data.getStringExtra("HASH_FRONT").startsWith("idg/"));
            assertTrue(new java.io.File(data.getStringExtra("FRONT_IMAGE")).isFile());
            assertEquals(1, data.getIntExtra("DOCUMENT_TYPE", 0));

            // the portrait step with the card's front hash: liveness and the compare with the card
            Intent portraitIntent = portraitIntent(app).putExtra("COMPARE_FLOW", true)
                    .putExtra("HASH_IMAGE_COMPARE", data.getStringExtra("HASH_FRONT"));
            Intent result = capturePortrait(portraitIntent, face(Color.rgb(40, 120, 200), Color.rgb(30, 70, 220)));
            assertTrue(result.getStringExtra("LIVENESS_RESULT"), result.getStringExtra("LIVENESS_RESULT").contains("\"success\""));
            assertTrue(result.getStringExtra("COMPARE_RESULT"), result.getStringExtra("COMPARE_RESULT").contains("\"MATCH\""));
            assertTrue(result.getStringExtra("HASH_PORTRAIT").startsWith("idg/"));
        }

        /** Liveness only: a picture without detail is no live face, and the notice says so with the server's log id. */
        @Test
        public void livenessOnlyShowsItsNotice() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            VnptPortraitActivity screen = Robolectric.buildActivity(VnptPortraitActivity.class,
                    portraitIntent(app).putExtra("VALIDATE_BACK_CARD", true)).setup().get();
            handOver(screen, face(Color.rgb(200, 170, 150), Color.rgb(200, 170, 150)));
            assertTrue("no notice", JobScreens.waitFor(() -> DialogHelper.currentDialog != null && DialogHelper.currentDialog.isShowing(), 20000));
            android.app.AlertDialog notice = DialogHelper.currentDialog;
            assertEquals(app.getString(com.prirezo.app.R.string.ekyc_fake_liveness),
                    ((TextView) notice.findViewById(com.prirezo.app.R.id.tvContent)).getText().toString());
            assertTrue(((TextView) notice.findViewById(com.prirezo.app.R.id.tvLogId)).getText().toString().startsWith("idg-log-"));
            assertTrue("finished before the notice was answered", !screen.isFinishing());
            JobScreens.tap(notice.findViewById(com.prirezo.app.R.id.btnReturn));
            assertTrue(screen.isFinishing());
            Intent result = Shadows.shadowOf(screen).getResultIntent();
            assertTrue(result.getStringExtra("LIVENESS_RESULT"), result.getStringExtra("LIVENESS_RESULT").contains("\"failure\""));
        }

        /**
         * The wallet registration (from the launcher, signed in, the wallet tab's register button)
         * reads the portrait's results: no live face, then a live face of another person, each
         * shows its notice and leads no further.
         */
        @Test
        public void registrationShowsTheFailedPortraitsNotice() throws Exception {
            HomeActivity home = WalletRegisterJobTest.signedInHome("0933456789");
            NavController nav = WalletRegisterJobTest.host(home).getNavController();
            JobScreens.tap(WalletRegisterJobTest.openWalletPage(home).requireView().findViewById(R.id.btn_wallet_register));
            assertTrue("at " + nav.getCurrentDestination(), JobScreens.waitFor(() -> nav.getCurrentDestination().getId() == R.id.garveTixFragment, 10000));
            JobScreens.waitFor(() -> false, 500);

            WalletRegisterJobTest.identityCheck(home, face(Color.rgb(200, 170, 150), Color.rgb(200, 170, 150)));
            assertEquals(home.getString(R.string.ekyc_fake_liveness), notice(home));
            assertEquals(R.id.garveTixFragment, nav.getCurrentDestination().getId());

            WalletRegisterJobTest.identityCheck(home, face(Color.rgb(200, 170, 150), Color.rgb(120, 60, 40)));
            assertEquals("Khuôn mặt không khớp", notice(home));
            assertEquals(R.id.garveTixFragment, nav.getCurrentDestination().getId());
        }

        /** The notice the registration shows; closed once read. */
        private static String notice(HomeActivity home) throws Exception {
            Fragment registration = WalletRegisterJobTest.shown(home);
            DialogFragment[] shown = new DialogFragment[1];
            assertTrue("no notice", JobScreens.waitFor(() -> (shown[0] = (DialogFragment) registration.getParentFragmentManager()
                    .findFragmentByTag("DialogNotification")) != null && shown[0].getView() != null, 10000));
            String text = ((TextView) shown[0].requireView().findViewById(R.id.content)).getText().toString();
            JobScreens.tap(shown[0].requireView().findViewById(R.id.btn_ok));
            JobScreens.upFor(Duration.ofSeconds(1));
            return text;
        }

        private static Intent portraitIntent(Application app) {
            return new Intent(app, VnptPortraitActivity.class)
                    .putExtra("ACCESS_TOKEN", "bearer idg-stand-in")
                    .putExtra("TOKEN_ID", "prirezo-app")
                    .putExtra("TOKEN_KEY", "stand-in-key")
                    .putExtra("LIVENESS_STANDARD", true)
                    .putExtra("SHOW_DIALOG_SUPPORT", false);
        }

        /** A face picture as the camera hands it: 2x2 blocks of the two colours. */
        private static Bitmap face(int one, int other) {
            Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < 640; y++) {
                for (int x = 0; x < 480; x++) picture.setPixel(x, y, ((x / 2 + y / 2) % 2 == 0) ? one : other);
            }
            return picture;
        }

        /** The camera's still frame reaches the portrait screen (as CaptureResultRunnable hands it); Next confirms it. */
        private static void handOver(VnptPortraitActivity screen, Bitmap frame) {
            PortraitCaptureFragment portrait = (PortraitCaptureFragment) screen.getSupportFragmentManager().findFragmentByTag("UIFragment");
            assertNotNull("the portrait capture screen is not shown", portrait);
            portrait.setProcessedImage(frame.copy(Bitmap.Config.ARGB_8888, false));
            portrait.originalBitmap = frame;
            JobScreens.upFor(Duration.ofSeconds(2));
            JobScreens.tap(portrait.nextLayout);
        }

        private static Intent capturePortrait(Intent intent, Bitmap frame) throws Exception {
            VnptPortraitActivity screen = Robolectric.buildActivity(VnptPortraitActivity.class, intent).setup().get();
            handOver(screen, frame);
            assertTrue("the portrait screen did not finish", JobScreens.waitFor(screen::isFinishing, 20000));
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
            return Shadows.shadowOf(screen).getResultIntent();
        }
    }
}
