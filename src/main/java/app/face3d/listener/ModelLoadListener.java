package app.face3d.listener;

import ai.icenter.face3d.native_lib.Utils;

public interface ModelLoadListener {
    /**
     * Receives loading progress as an int, before onLoaded.
     */
    void onProgress(int progress);

    void onLoaded(Utils.FaceStatus faceStatus);
}
