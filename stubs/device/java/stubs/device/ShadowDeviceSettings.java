/*
 * Robolectric shadow standing in for the device's own settings: a device always has an ANDROID_ID
 * (Settings.Secure), which the JVM host leaves unset. Everything else is Robolectric's ShadowSecure.
 * Registered by shadows= in src/test/resources/robolectric.properties.
 */
package stubs.device;

import android.content.ContentResolver;
import android.provider.Settings;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

@Implements(Settings.Secure.class)
public class ShadowDeviceSettings extends ShadowSettings.ShadowSecure {
    /** The host device's identifier: 16 hex digits, as a device has. */
    static final String ANDROID_ID = "5eed00c0ffee0001";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
