/*
 * Holds settings handed to the native face scanner: a fixed GPU flag, a time limit defaulting to
 * 10, and a per-face frame limit defaulting to 5.
 */
package ai.icenter.face3d.native_lib;

public class Face3DConfig {

    public final boolean useGpu = false;
    public int timeLimit = 10; // default 10
    public int framesPerFaceLimit = 5; // default 5 frames per face

    public Face3DConfig(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public Face3DConfig(int timeLimit, int framesPerFaceLimit) {
        this.timeLimit = timeLimit;
        this.framesPerFaceLimit = framesPerFaceLimit;
    }

    public Face3DConfig() {
    }
}
