/*
 * Handles the outcome of the camera open started by CameraOpenTask. On success it stores the
 * device and builds a 320x240 YUV reader that feeds FrameProcessor on previewReaderHandler, plus a
 * 1280x720 JPEG reader for stills. It derives the full, face and guide rectangles from PreviewSize
 * and creates a session over the surface view, capture reader and preview reader. Every outcome
 * first releases cameraLock so a waiting open or close can go ahead. On disconnect or error the
 * device is closed and the cause is only logged.
 */
package app.liveness;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.util.Log;
import android.view.Surface;

import app.ekyc3.PreviewSize;
import app.ekyc3.RenderScriptYuvConverter;
import app.face3d.listener.ErrorListener;

import java.util.ArrayList;

public final class CameraOpenCallback extends CameraDevice.StateCallback {
    public final String cameraId;
    public final Camera2Fragment fragment;

    public CameraOpenCallback(Camera2Fragment fragment, String id) {
        super();
        this.fragment = fragment;
        this.cameraId = id;
    }

    @Override
    public void onOpened(CameraDevice device) {
        this.fragment.cameraLock.release();
        this.fragment.cameraDevice = device;

        // Build previewReader (YUV, 320x240) for frame analysis
        this.fragment.previewReader = ImageReader.newInstance(320, 240, ImageFormat.YUV_420_888, this.fragment.previewMaxImages);
        try {
            int baseHeight = 240;
            // baseWidth is 240 times PreviewSize width over height. The 1440x1080 preview set by
            // the fragment gives 320, so fullRect is (0,0,320,240); a narrower ratio would centre
            // a narrower strip.
            int baseWidth = (int)((float)PreviewSize.previewWidth / (float)PreviewSize.previewHeight * (float)baseHeight);

            Rect full = new Rect(
                    (320 - baseWidth) / 2,
                    0,
                    (320 + baseWidth) / 2,
                    baseHeight
            );
            this.fragment.fullRect = full;

            // The face box is 65% by 58% of fullRect and the guide box is full width by 88%
            // height, both centred. For 320x240 the face is 208x139 at (56,50,264,189) and the
            // guide is (0,14,320,225).
            int faceW = (int)((float)fragment.fullRect.width() * 0.65f);
            int faceH = (int)((float)fragment.fullRect.height() * 0.58f);
            int guideW = (int)((float)fragment.fullRect.width() * 1.0f);
            int guideH = (int)((float)fragment.fullRect.height() * 0.88f);

            this.fragment.faceRect = new Rect(
                    (this.fragment.fullRect.width() - faceW) / 2 + this.fragment.fullRect.left,
                    (this.fragment.fullRect.height() - faceH) / 2 + this.fragment.fullRect.top,
                    (this.fragment.fullRect.width() + faceW) / 2 + this.fragment.fullRect.left,
                    (this.fragment.fullRect.height() + faceH) / 2 + this.fragment.fullRect.top
            );
            this.fragment.guideRect = new Rect(
                    (this.fragment.fullRect.width() - guideW) / 2 + this.fragment.fullRect.left,
                    (this.fragment.fullRect.height() - guideH) / 2 + this.fragment.fullRect.top,
                    (this.fragment.fullRect.width() + guideW) / 2 + this.fragment.fullRect.left,
                    (this.fragment.fullRect.height() + guideH) / 2 + this.fragment.fullRect.top
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        RenderScriptYuvConverter converter = new RenderScriptYuvConverter(fragment.getContext());
        fragment.previewReader.setOnImageAvailableListener(new FrameProcessor(this.fragment, converter), this.fragment.previewReaderHandler);

        // captureReader (for final JPEG capture)
        this.fragment.captureReader = ImageReader.newInstance(1280, 720, ImageFormat.JPEG, this.fragment.captureMaxImages);
        // All three surfaces join the session, so the repeating preview request and the still
        // request can each target their own subset.
        ArrayList<Surface> surfaces = new ArrayList<>();
        surfaces.add(this.fragment.surfaceView.getHolder().getSurface());
        surfaces.add(this.fragment.captureReader.getSurface());
        surfaces.add(this.fragment.previewReader.getSurface());

        // The session is created only when the holder's surface is valid; otherwise no session
        // starts and only a log line is written.
        if (this.fragment.surfaceView.getHolder().getSurface().isValid()) {
            try {
                device.createCaptureSession(surfaces, new CameraSessionCallback(fragment, device), this.fragment.cameraHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
                // Both failure paths report an empty message to errorListener.
                if (this.fragment.errorListener != null) {
                    ((ErrorListener) this.fragment.errorListener).onError("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (this.fragment.errorListener != null) {
                    ((ErrorListener) this.fragment.errorListener).onError("");
                }
            }
        } else {
            Log.e(this.fragment.logTag, "surface is closed");
        }
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        this.fragment.cameraLock.release();
        device.close();
        Log.w(this.fragment.logTag, "Camera " + this.cameraId + " has been disconnected");
    }

    @Override
    public void onError(CameraDevice device, int error) {
        this.fragment.cameraLock.release();
        device.close();
        // The error code is turned into text for the log only; errorListener is not called here.
        String errorMsg = "Unknown";
        switch (error) {
            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                errorMsg = "Camera in use";
                break;
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                errorMsg = "Maximum cameras in use";
                break;
            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                errorMsg = "Device policy";
                break;
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                errorMsg = "Fatal (device)";
                break;
            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                errorMsg = "Fatal (service)";
                break;
        }
        RuntimeException exception =
                new RuntimeException("Camera " + this.cameraId + " error: (" + error + ")" + errorMsg);
        Log.e(this.fragment.logTag, exception.getMessage(), exception);
    }

}
