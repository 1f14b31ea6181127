/*
 * Stands in for the face-detection library's model loader
 * (com.telviren.innovation.ai.cv.FaceDetection), whose native code and model neither the tree nor
 * the registry holds.
 */
package com.telviren.innovation.ai.cv;

import android.content.res.AssetManager;

import java.util.Arrays;

public final class FaceDetection {

    private FaceDetection() {
    }

    /**
     * No detection model can be opened without the native library: the handles are cleared and
     * false is returned, which the caller logs as "Cannot load face detection model!".
     */
    public static boolean openModelDetect(AssetManager assets, long[] handles) {
        Arrays.fill(handles, 0L);
        return false;
    }
}
