/*
 * Advances the capture stage on the UI thread after each saved still. Stage 0 moves to 1, reports
 * progress 1 and sets canCapture so another still may be taken. Stage 1 moves to 2, reports
 * progress 2 and schedules CaptureDelayTask 1.5 seconds later on the surface view. Any other stage
 * is left as it is.
 */
package app.liveness;

import app.face3d.listener.ModelLoadListener;

public final class CaptureStateUpdater implements Runnable {
    public final CaptureResultListener resultListener;

    @Override
    public void run() {
        Camera2Fragment fragment = this.resultListener.fragment;
        int captureStep = fragment.captureStage;

        Camera2Fragment fragment1 = this.resultListener.fragment;
        if (captureStep != 0) {
            if (captureStep == 1) {
                fragment1.captureStage = 2;
                if (fragment1.stateListener != null) {
                    ((ModelLoadListener) fragment1.stateListener)
                    .onProgress(2);
                }

                fragment1.surfaceView
                .postDelayed((Runnable) (new CaptureDelayTask(this)), (long) 1500);
            }
        } else {
            fragment1.captureStage = 1;
            if (fragment1.stateListener != null) {
                ((ModelLoadListener) fragment1.stateListener)
                .onProgress(1);
            }

            fragment1.canCapture = true;
        }

    }


    public CaptureStateUpdater(CaptureResultListener captureResultListener) {
        super();
        this.resultListener = captureResultListener;
    }
}
