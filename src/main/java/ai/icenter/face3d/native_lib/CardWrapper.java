/*
 * Wraps a native card-frame validator in static state: initialize loads the library and creates a
 * handle, validateFrame passes each bitmap and orientation to the native check, and deInit frees a
 * handle. A nativeHandle of zero means there is no native instance.
 */
package ai.icenter.face3d.native_lib;

import android.content.Context;
import android.graphics.Bitmap;

import util.NavigationUtils;

public class CardWrapper {

    public static long nativeHandle = 0;
    public static Context context;

    /**
     * A repeat call frees the old handle first, so only one native instance is kept.
     */
    public static void initialize(Context context) {
        if (nativeHandle != 0) {
            deInit(nativeHandle);
            nativeHandle = 0;
            CardWrapper.context = null;
        }
        CardWrapper.context = context;
        NavigationUtils.ensureLoaded();
        if (NavigationUtils.loaded) {
            nativeHandle = init(CardWrapper.context);
        }
    }

    /**
     * With no handle, it retries setup with the saved context and returns true without checking
     * this frame.
     */
    public static boolean validateFrame(Bitmap image, int orientation) {
        if (nativeHandle == 0) {
            NavigationUtils.ensureLoaded();
            if (NavigationUtils.loaded) {
                nativeHandle = init(context);
            }
            return true;
        }
        return validate(nativeHandle, orientation, image);
    }


    public static native long init(Context ctx);

    public static native boolean validate(long handle, int orientation, Bitmap image);

    public static native void deInit(long handle);

}
