/*
 * Robolectric shadow standing in for the native methods of the card check of the face-scan
 * library (ai.icenter.face3d.native_lib.CardWrapper), which nothing loads here. Plain work: a
 * frame is a valid card picture when it has pixels and, turned by the orientation, is wider than
 * tall, as an ID card is.
 * Needs instrumentedPackages=ai.icenter.face3d.native_lib in robolectric.properties.
 */
package stubs.shadows;

import ai.icenter.face3d.native_lib.CardWrapper;
import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashSet;
import java.util.Set;

@Implements(CardWrapper.class)
public class ShadowCardWrapper {

    private static long nextHandle = 1;
    private static final Set<Long> handles = new HashSet<>();

    @Implementation
    protected static synchronized long init(Context ctx) {
        long handle = nextHandle++;
        handles.add(handle);
        return handle;
    }

    @Implementation
    protected static synchronized boolean validate(long handle, int orientation, Bitmap image) {
        if (!handles.contains(handle) || image == null || image.getWidth() == 0 || image.getHeight() == 0) return false;
        boolean turned = orientation == 90 || orientation == 270;
        int width = turned ? image.getHeight() : image.getWidth();
        int height = turned ? image.getWidth() : image.getHeight();
        return width > height;
    }

    @Implementation
    protected static synchronized void deInit(long handle) {
        handles.remove(handle);
    }
}
