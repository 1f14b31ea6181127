// Stand-in for me.dm7.barcodescanner.core.CameraWrapper (barcodescanner 1.9.x is not served by Maven Central).
package scanner;

import android.hardware.Camera;

/**
 * An opened camera and the id it was opened with.
 */
public final class CameraWrapper {
    public final Camera camera;
    public final int cameraId;

    private CameraWrapper(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    /** Returns null when no camera was opened. */
    public static CameraWrapper getWrapper(Camera camera, int cameraId) {
        return camera == null ? null : new CameraWrapper(camera, cameraId);
    }
}
