/*
 * Stands in for the face-detection library's tracker (com.telviren.innovation.ai.cv.FaceTracking),
 * whose native code neither the tree nor the registry holds.
 */
package com.telviren.innovation.ai.cv;

public final class FaceTracking {

    private FaceTracking() {
    }

    /** Starts a new tracking session; without the native tracker there is no state to reset. */
    public static void initTracking() {
    }
}
