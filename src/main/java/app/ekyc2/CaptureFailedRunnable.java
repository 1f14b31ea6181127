/*
 * Runs on the UI thread after a failed capture: it tells the Camera2Fragment the capture is over,
 * then asks it to capture again.
 */
package app.ekyc2;

public final class CaptureFailedRunnable implements Runnable {
    public final CameraCaptureListener listener;

    public CaptureFailedRunnable(CameraCaptureListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CameraCaptureListener cl = listener;
        {
            Camera2Fragment fragment = cl.fragment;

            {
                fragment.onCaptureFinished();
                fragment.retryCapture();
            }
        }
    }
}
