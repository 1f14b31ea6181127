/*
 * Translates integer codes from the native face scanner into FaceStatus values and exposes the
 * native library's version string.
 */
package ai.icenter.face3d.native_lib;

import java.util.HashMap;

public class Utils {

    public enum FaceStatus {
        INVALID(-1),
        NO_FACE(0),
        FIT(1),
        TOO_FAR(2),
        TOO_NEAR(3),
        TIME_EXCEED(4),
        NOT_STRAIGHT(5),
        AWAY_FROM_LEFT(6),
        AWAY_FROM_TOP(7),
        AWAY_FROM_RIGHT(8),
        AWAY_FROM_BOTTOM(9),
        AWAY_FROM_CENTER(10);

        /**
         * Filled once from every constant's code, so a lookup of any code outside -1 to 10 returns
         * null.
         */
        public static final HashMap<Integer, FaceStatus> codeMap = new HashMap<Integer, FaceStatus>();

        static {
            for (FaceStatus status : values()) {
                codeMap.put(status.code, status);
            }
        }

        FaceStatus(int code) {
            this.code = code;
        }

        public final int code;
    }

    public static native String getVersion();
}
