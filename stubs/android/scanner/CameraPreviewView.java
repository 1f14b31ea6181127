// Stand-in for me.dm7.barcodescanner.core.CameraPreview (barcodescanner 1.9.x is not served by Maven Central).
package scanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera preview on a SurfaceView and hands each preview frame to previewCallback. With
 * auto focus on, focus is requested again every second through focusHandler.
 */
public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {
    private static final long AUTO_FOCUS_INTERVAL_MS = 1000L;

    public CameraWrapper cameraWrapper;
    public Handler focusHandler;
    public final Camera.PreviewCallback previewCallback;
    public boolean previewing = true;
    public boolean autoFocus = true;
    public boolean surfaceCreated = false;

    private final Runnable doAutoFocus = new Runnable() {
        @Override
        public void run() {
            if (cameraWrapper != null && previewing && autoFocus && surfaceCreated) {
                try {
                    cameraWrapper.camera.autoFocus(autoFocusCallback);
                } catch (RuntimeException e) {
                    scheduleAutoFocus();
                }
            }
        }
    };

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            scheduleAutoFocus();
        }
    };

    public CameraPreviewView(Context context, CameraWrapper cameraWrapper, Camera.PreviewCallback previewCallback) {
        super(context);
        this.cameraWrapper = cameraWrapper;
        this.previewCallback = previewCallback;
        this.focusHandler = new Handler();
        getHolder().addCallback(this);
    }

    public void setAutoFocus(boolean state) {
        if (cameraWrapper != null && previewing) {
            if (state == autoFocus) return;
            autoFocus = state;
            if (autoFocus) {
                if (surfaceCreated) scheduleAutoFocus();
            } else {
                cameraWrapper.camera.cancelAutoFocus();
            }
        }
    }

    public void startPreview() {
        if (cameraWrapper == null) return;
        try {
            previewing = true;
            // Unlike the library, this stub sets no preview size or display orientation before
            // showing the preview, and never resizes the view to the preview's aspect ratio.
            cameraWrapper.camera.setPreviewDisplay(getHolder());
            cameraWrapper.camera.setOneShotPreviewCallback(previewCallback);
            cameraWrapper.camera.startPreview();
            // The library schedules a later focus even while the surface is not yet created; this
            // stub requests none then, so focusing starts only once surfaceChanged restarts the
            // preview.
            if (autoFocus && surfaceCreated) scheduleAutoFocus();
        } catch (IOException | RuntimeException e) {
            previewing = false;
        }
    }

    public void stopPreview() {
        if (cameraWrapper == null) return;
        try {
            previewing = false;
            getHolder().removeCallback(this);
            cameraWrapper.camera.cancelAutoFocus();
            cameraWrapper.camera.setOneShotPreviewCallback(null);
            cameraWrapper.camera.stopPreview();
        } catch (RuntimeException e) {
            // the camera may already be released
        }
    }

    private void scheduleAutoFocus() {
        if (focusHandler != null) focusHandler.postDelayed(doAutoFocus, AUTO_FOCUS_INTERVAL_MS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) return;
        stopPreview();
        getHolder().addCallback(this);
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
        stopPreview();
    }
}
