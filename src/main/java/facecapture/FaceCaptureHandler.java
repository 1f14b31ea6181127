package facecapture;

import ai.icenter.face3d.native_lib.Utils;

/**
 * Host of the face camera that is told the face status of each analysed preview frame.
 */
public interface FaceCaptureHandler {
    void onFaceStatus(Utils.FaceStatus status);
}
