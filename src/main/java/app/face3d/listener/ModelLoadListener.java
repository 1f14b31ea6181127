package app.face3d.listener;

import facecapture.FaceCaptureHandler;

public interface ModelLoadListener extends FaceCaptureHandler {
    /**
     * Receives loading progress as an int, before the face status (onFaceStatus).
     */
    void onProgress(int progress);
}
