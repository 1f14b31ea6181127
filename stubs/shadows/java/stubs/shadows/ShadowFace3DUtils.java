/*
 * Robolectric shadow standing in for the native version call of the face-scan library
 * (ai.icenter.face3d.native_lib.Utils.getVersion), which nothing loads here.
 * Needs instrumentedPackages=ai.icenter.face3d.native_lib in robolectric.properties.
 */
package stubs.shadows;

import ai.icenter.face3d.native_lib.Utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Utils.class)
public class ShadowFace3DUtils {

    /** There is no native library here; the stand-in names itself. */
    @Implementation
    protected static String getVersion() {
        return "stand-in";
    }
}
