/*
 * Receives camera2 capture outcomes for a Camera2Fragment and moves the follow-up work off the
 * camera callback. A completed capture posts result handling to the fragment's handler, and a
 * failed one schedules a retry on the UI thread.
 */
package app.ekyc2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CameraCaptureListener extends CameraCaptureSession.CaptureCallback {
    public final Camera2Fragment fragment;

    public CameraCaptureListener(Camera2Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session,
                                   CaptureRequest request,
                                   TotalCaptureResult result) {

        Camera2Fragment f = fragment;
        f.handler.post(new CaptureResultRunnable(this));
        // onCaptureFinished runs at once on the callback's thread, so it can run before the posted
        // CaptureResultRunnable does.
        f.onCaptureFinished();
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session,
                                CaptureRequest request,
                                CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        Camera2Fragment f = fragment;
        f.getActivity().runOnUiThread(new CaptureFailedRunnable(this));
    }
}
