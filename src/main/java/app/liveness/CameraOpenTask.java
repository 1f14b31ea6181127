/*
 * Opens the selected camera from the main thread. It records sensor orientation and the mirror
 * sign, then waits up to 2.5 seconds for cameraLock and calls openCamera with a CameraOpenCallback
 * on cameraHandler. The permit comes back through that callback, or here if openCamera throws. A
 * timeout or any other failure is caught and only printed.
 */
package app.liveness;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.TimeUnit;

public final class CameraOpenTask implements Runnable {
    public final Camera2Fragment fragment;

    @Override
    public void run() {
        try {
            this.fragment.sensorOrientation = this.fragment.cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
            // LENS_FACING 0 is the front-facing value, which gives mirrorSign -1.
            this.fragment.mirrorSign = this.fragment.cameraCharacteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0 ? -1 : 1;
            if (this.fragment.cameraLock.tryAcquire((long) 2500, TimeUnit.MILLISECONDS)) {
                CameraManager manager = this.fragment.cameraManager;
                String cameraId = this.fragment.cameraId;

                try {
                    manager.openCamera(cameraId, new CameraOpenCallback(this.fragment, cameraId), this.fragment.cameraHandler);
                } catch (CameraAccessException | SecurityException e) {
                    this.fragment.cameraLock.release();
                    e.printStackTrace();
                }
            } else {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CameraOpenTask(Camera2Fragment fragment) {
        super();
        this.fragment = fragment;
    }
}
