/*
 * Runs on the fragment's handler after a capture completes, and reads the two bitmaps the
 * Camera2Fragment holds at that moment.
 */
package app.ekyc2;

import android.graphics.Bitmap;

import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

/**
 * Hands copies of the two captured bitmaps to the page for the current camera mode. Mode 0 goes to
 * frameBuffer and 2 to sessionState; 4 goes to portraitCaptureFragment only when
 * AppConfig.cameraId is 1.
 */
public final class CaptureResultRunnable implements Runnable {
    public final CameraCaptureListener listener;

    public CaptureResultRunnable(CameraCaptureListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CameraCaptureListener cl = listener;
        Camera2Fragment f = cl.fragment;
        // If either bitmap is missing or already recycled, the result is dropped before any
        // callback sees it.
        if (f.firstBitmap == null || f.firstBitmap.isRecycled()
                || f.secondBitmap == null || f.secondBitmap.isRecycled()) {
            return;
        }
        // Each consumer gets its own immutable ARGB_8888 copy, so later recycling of the
        // fragment's own bitmaps leaves them intact.
        Bitmap bitmap1 = f.firstBitmap.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap bitmap2 = f.secondBitmap.copy(Bitmap.Config.ARGB_8888, false);
        if (f.getCaptureCallback() != null) {
            int cameraMode = BaseCaptureFragment.cameraMode;
            if (cameraMode == 0) {
                f.getCaptureCallback().frameBuffer.setCapturedImages(bitmap1, bitmap2);
                float x = f.textureView.getWidth();
                float y = f.textureView.getHeight();
            } else if (cameraMode == 2) {
                f.getCaptureCallback().sessionState.processCapturedImages(bitmap1, bitmap2);
            } else if (cameraMode == 4 && AppConfig.cameraId == 1) {
                f.getCaptureCallback().portraitCaptureFragment.setProcessedImage(bitmap2);
                PortraitCaptureFragment portrait = f.getCaptureCallback().portraitCaptureFragment;
                // In portrait mode an invalid first bitmap is not stored; a valid one is copied
                // again into originalBitmap, and the intermediate copy is recycled.
                if (!EkycUtils.isBitmapInvalid(bitmap1)) {
                    portrait.originalBitmap = bitmap1.copy(Bitmap.Config.ARGB_8888, false);
                    bitmap1.recycle();
                }
            }
        }

    }
}
