/*
 * Robolectric shadow standing in for the loading of the face-scan native library ("face3d") by
 * util.NavigationUtils.ensureLoaded, which can't load here. It marks the library as loaded so that
 * Face3DWrapper and CardWrapper reach their native methods, which ShadowFace3DWrapper and
 * ShadowCardWrapper carry out.
 * Needs util.NavigationUtils in instrumentedPackages of robolectric.properties.
 */
package stubs.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(util.NavigationUtils.class)
public class ShadowNativeLoader {

    @Implementation
    protected static void ensureLoaded() {
        util.NavigationUtils.loaded = true;
    }
}
