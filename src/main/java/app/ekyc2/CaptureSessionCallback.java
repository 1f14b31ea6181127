/*
 * Handles capture session state for a Camera2Fragment, whose fields it reads and writes directly.
 * When the session is configured, it stores the session in the fragment and sets
 * continuous-picture autofocus and the default JPEG quality on the fragment's request builder. It
 * then starts a repeating preview request whose results go to the fragment's capture callback on
 * its background handler.
 */
package app.ekyc2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2Fragment owner;

    public CaptureSessionCallback(Camera2Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        // With no open device the new session is neither stored nor started.
        if (owner.cameraDevice == null) {
            return;
        }

        owner.captureSession = session;
        try {
            // Auto focus should be continuous for camera preview.
            owner.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            owner.requestBuilder.set(CaptureRequest.JPEG_QUALITY, Camera2Fragment.DEFAULT_JPEG_QUALITY);
            owner.currentRequest = owner.requestBuilder.build();

            // Finally, we start displaying the camera preview.
            CameraCaptureSession currentSession = owner.captureSession;
            if (currentSession != null) {
                currentSession.setRepeatingRequest(owner.requestBuilder.build(), owner.captureCallback, owner.backgroundHandler);
            }
        } catch (CameraAccessException | NullPointerException | IllegalStateException e) {
            // Failures while building or starting the request are only printed, so the session can
            // stay stored with no preview running.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        owner.showToast("Failed");
    }

    @Override
    public final void onClosed(CameraCaptureSession session) {
        CameraCaptureSession currentSession = owner.captureSession;
        // Only the stored session is cleared, so a late close of an older session leaves a newer
        // one in place.
        if (currentSession != null && currentSession.equals(session))
            owner.captureSession = null;
    }

}
