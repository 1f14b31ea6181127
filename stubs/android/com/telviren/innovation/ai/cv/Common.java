/*
 * Stands in for the face-detection library's common class (com.telviren.innovation.ai.cv.Common),
 * whose native code neither the tree nor the registry holds.
 */
package com.telviren.innovation.ai.cv;

public final class Common {

    private Common() {
    }

    /** There is no native library here; the stand-in names itself. */
    public static String getLibraryVersion() {
        return "stand-in";
    }
}
