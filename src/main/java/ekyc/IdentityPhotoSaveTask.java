/*
 * Uploads a captured bitmap as a "portrait" image through FaceVerificationApi and records the
 * resulting reference on the identity activity, both as portraitHash and as scanState.ipfs. The
 * reference first goes into the shared static FaceVerificationApi.faceImage, so any other reader
 * of that field sees the latest upload. Once networkProblem is set, later runs skip the upload
 * entirely.
 */
package ekyc;

import android.graphics.Bitmap;

import com.telviren.idg.sdk.activity.VnptIdentityActivity;

import app.idverify.FaceVerificationApi;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

import java.io.InterruptedIOException;

public final class IdentityPhotoSaveTask implements Runnable {
    public final VnptIdentityActivity activity;
    public final Bitmap bitmap;

    public IdentityPhotoSaveTask(VnptIdentityActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        VnptIdentityActivity activity = this.activity;
        activity.getClass();
        try {
            // The flag is set by the InterruptedIOException catch below, and nothing in this task
            // clears it again.
            if (!activity.networkProblem) {
                FaceVerificationApi.faceImage = FaceVerificationApi.uploadImage(activity.getApplicationContext(), bitmap, "portrait");
                // A configured portrait URL replaces the uploaded image
                if (AppConfig.hasNfc) {
                    int blank = EkycUtils.isBlank(AppConfig.portraitUrl) ? 1 : 0;
                    // blank ^ 1 is non-zero only when blank is 0, that is when isBlank reported
                    // the URL as not blank.
                    if ((blank ^ 1) != 0) {
                        FaceVerificationApi.faceImage = AppConfig.portraitUrl;
                    }
                }

                // faceImage is read back after the override, so both activity fields get the
                // configured URL whenever one applies.
                activity.portraitHash = FaceVerificationApi.faceImage;
                activity.scanState.ipfs = activity.portraitHash;
            }
        } catch (InterruptedIOException e) {
            // Only interrupted I/O sets the network flag; other failures clear the portrait reference and are logged.
            activity.networkProblem = true;
            e.printStackTrace();
        } catch (Exception e) {
            activity.portraitHash = null;
            activity.scanState.ipfs = null;
            e.printStackTrace();
        }
    }
}
