// Stand-in for the camera-opening task of me.dm7.barcodescanner.core.CameraHandlerThread (not served by Maven Central).
package scanner;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

/**
 * Opens the camera with the given id (or the default camera when the id is -1) on the camera
 * thread, then sets up the scanner's preview on the main thread.
 */
public final class CameraStartTask implements Runnable {
    public final CameraThread cameraThread;
    public final int cameraId;

    public CameraStartTask(CameraThread cameraThread, int cameraId) {
        this.cameraThread = cameraThread;
        this.cameraId = cameraId;
    }

    @Override
    public void run() {
        Camera camera = null;
        try {
            camera = cameraId == -1 ? Camera.open() : Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
        }
        final CameraWrapper wrapper = CameraWrapper.getWrapper(camera, cameraId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cameraThread.scannerView.setupCameraPreview(wrapper);
            }
        });
    }
}
