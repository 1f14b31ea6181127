/*
 * Robolectric shadow standing in for the native methods of the face-scan library
 * (ai.icenter.face3d.native_lib.Face3DWrapper, library "face3d"), which nothing loads here.
 * Plain work instead of the 3D model: a handle per init, a frame with pixels counts as a fitting
 * face, and the scan is the mean brightness of each captured frame.
 * Needs instrumentedPackages=ai.icenter.face3d.native_lib in robolectric.properties.
 */
package stubs.shadows;

import ai.icenter.face3d.native_lib.Face3DConfig;
import ai.icenter.face3d.native_lib.Face3DWrapper;
import ai.icenter.face3d.native_lib.Utils;
import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(Face3DWrapper.class)
public class ShadowFace3DWrapper {

    private static long nextHandle = 1;
    private static final Map<Long, Session> sessions = new HashMap<>();

    private static final class Session {
        float lastBrightness;
        final List<Float> captured = new ArrayList<>();
    }

    @Implementation
    protected static synchronized long init(Context ctx, Face3DConfig config) {
        long handle = nextHandle++;
        sessions.put(handle, new Session());
        return handle;
    }

    @Implementation
    protected static synchronized int process(long handle, Bitmap image) {
        Session s = sessions.get(handle);
        if (s == null) return Utils.FaceStatus.INVALID.code;
        if (image == null || image.getWidth() == 0 || image.getHeight() == 0) return Utils.FaceStatus.NO_FACE.code;
        s.lastBrightness = ShadowCore.meanBrightness(image);
        return Utils.FaceStatus.FIT.code;
    }

    @Implementation
    protected static synchronized void notifyCapture(long handle) {
        Session s = sessions.get(handle);
        if (s != null) s.captured.add(s.lastBrightness);
    }

    @Implementation
    protected static synchronized float[] get3DScan(long handle) {
        Session s = sessions.get(handle);
        if (s == null) return new float[0];
        float[] scan = new float[s.captured.size()];
        for (int i = 0; i < scan.length; i++) scan[i] = s.captured.get(i);
        return scan;
    }

    @Implementation
    protected static synchronized void deInit(long handle) {
        sessions.remove(handle);
    }
}
