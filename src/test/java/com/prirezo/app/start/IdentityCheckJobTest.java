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
import app.ekyc2.EkycFrontFragment;
import com.telviren.idg.sdk.activity.VnptFrontActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.ReplacementServer;
import stubs.shadows.ShadowCardWrapper;
import stubs.shadows.ShadowNativeLoader;

/**
 * Job 16: the identity check's front capture. VnptFrontActivity opens the front capture screen;
 * the camera's still frame (a device's camera: here a picture handed over as the camera hands it)
 * is confirmed with Next, uploaded to the identity server and read there; the screen returns the
 * document read, the front image and its hash to its caller.
 */
public class IdentityCheckJobTest {
    @Test
    public void frontCaptureReturnsTheDocumentRead() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 16", OnDevice.class);
        assertTrue("server saw " + server.requests(), server.requests().contains("POST /idg/file-service/v1/addFile"));
        assertTrue("server saw " + server.requests(), server.requests().contains("POST /idg/ai/v1/ocr/id/front"));
    }

    /** A device has the card check's native library: here its shadows (stubs/shadows) carry it out. */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, shadows = {ShadowCardWrapper.class, ShadowNativeLoader.class},
            instrumentedPackages = {"ai.icenter.face3d.native_lib", "util"})
    public static class OnDevice {
        @Test
        public void captureFront() throws Exception {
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
            front.btnNext.performClick();
            assertTrue("the screen did not finish", JobScreens.waitFor(screen::isFinishing, 20000));

            ShadowActivity shadow = Shadows.shadowOf(screen);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            Intent data = shadow.getResultIntent();
            String info = data.getStringExtra("INFO_RESULT");
            assertTrue("read: " + info, info.contains("IDG-00000000") && info.contains("001090012345"));
            assertTrue(data.getStringExtra("HASH_FRONT").startsWith("idg/"));
            assertTrue(new java.io.File(data.getStringExtra("FRONT_IMAGE")).isFile());
            assertEquals(1, data.getIntExtra("DOCUMENT_TYPE", 0));
        }
    }
}
