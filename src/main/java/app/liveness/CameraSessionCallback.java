/*
 * Finishes camera start-up once the session is configured. It stores the session, builds a preview
 * request targeting the on-screen surface and the analysis reader, and starts it repeating on
 * cameraHandler. A configuration failure is only logged. Errors while building or starting the
 * request are printed, and those other than CameraAccessException also go to errorListener with an
 * empty message.
 */
package app.liveness;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Log;

import app.face3d.listener.ErrorListener;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraDevice device;
    public final Camera2Fragment fragment;

    public CameraSessionCallback(Camera2Fragment fragment, CameraDevice camera) {
        super();
        this.fragment = fragment;
        this.device = camera;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        this.fragment.captureSession = session;

        try {
            this.fragment.previewRequestBuilder = this.fragment.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            if (this.fragment.errorListener != null) {
                ((ErrorListener) this.fragment.errorListener).onError("");
            }
        }

        // Add preview + previewReader surfaces as targets
        if (this.fragment.previewRequestBuilder != null) {
            // If the request could not be built, no preview starts and the session stays idle.
            this.fragment.previewRequestBuilder.addTarget(this.fragment.surfaceView.getHolder().getSurface());
            this.fragment.previewRequestBuilder.addTarget(this.fragment.previewReader.getSurface());
            try {
                this.fragment.captureSession
                .setRepeatingRequest(this.fragment.previewRequestBuilder.build(), null, this.fragment.cameraHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                if (this.fragment.errorListener != null) {
                    ((ErrorListener) this.fragment.errorListener).onError("");
                }
            }
        }
    }


    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        RuntimeException exception =
                new RuntimeException("Camera " + this.device.getId() + " session configuration failed");
        Log.e(this.fragment.logTag, exception.getMessage(), exception);
    }
}
