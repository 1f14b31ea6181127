package app.camera;

/**
 * Host of the portrait capture screen that can switch between the front and back camera.
 */
public interface CameraController {
    void switchCamera();
}
