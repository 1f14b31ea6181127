/*
 * Uploads a captured bitmap as a "portrait" image and stores the returned reference on the
 * portrait activity in portraitHash and sessionStatus.ipfs, passing through the shared static
 * FaceVerificationApi.faceImage. Unlike the identity variant, every run attempts the upload
 * whatever networkTimeout holds, and a timeout only sets that flag, leaving any earlier reference
 * in place.
 */
package ekyc;

import android.graphics.Bitmap;

import com.telviren.idg.sdk.activity.VnptPortraitActivity;

import app.idverify.FaceVerificationApi;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

import java.io.InterruptedIOException;

public final class PortraitPhotoSaveTask implements Runnable {
    public final VnptPortraitActivity activity;
    public final Bitmap bitmap;

    public PortraitPhotoSaveTask(VnptPortraitActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        VnptPortraitActivity activity = this.activity;
        activity.getClass();
        try {
            FaceVerificationApi.faceImage = FaceVerificationApi.uploadImage(activity.getApplicationContext(), bitmap, "portrait");
            // A configured portrait URL replaces the uploaded image
            if (AppConfig.hasNfc) {
                int blank = EkycUtils.isBlank(AppConfig.portraitUrl) ? 1 : 0;
                // Non-zero only when isBlank returned false, so a blank URL leaves the uploaded
                // reference as it is.
                if ((blank ^ 1) != 0) {
                    FaceVerificationApi.faceImage = AppConfig.portraitUrl;
                }
            }

            // faceImage is read after the override, so both activity fields receive the configured
            // URL whenever one applies.
            activity.portraitHash = FaceVerificationApi.faceImage;
            activity.sessionStatus.ipfs = activity.portraitHash;
        } catch (InterruptedIOException e) {
            // Only interrupted I/O sets the timeout flag; other failures clear the portrait reference and are logged.
            activity.networkTimeout = true;
            e.printStackTrace();
        } catch (Exception e) {
            activity.portraitHash = null;
            activity.sessionStatus.ipfs = null;
            e.printStackTrace();
        }
    }
}
