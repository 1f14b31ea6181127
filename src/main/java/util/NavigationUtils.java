package util;

import android.util.Log;

/**
 * Loads the face-scan native library ("face3d") once for Face3DWrapper and CardWrapper;
 * loaded tells whether it is there. A failed load is tried again on the next call.
 */
public final class NavigationUtils {
    public static volatile boolean loaded = false;

    private NavigationUtils() {
    }

    public static synchronized void ensureLoaded() {
        if (loaded) {
            return;
        }
        try {
            System.loadLibrary("face3d");
            loaded = true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            Log.w("NavigationUtils", "native library face3d not loaded", e);
        }
    }
}
