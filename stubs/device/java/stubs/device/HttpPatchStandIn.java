/*
 * Stands in for a device's HTTP stack in one respect: it sends PATCH (the app's Volley requests
 * use it), which the JVM's HttpURLConnection refuses by name. install() lets PATCH pass by putting
 * it in place of TRACE (which nothing here sends) in the JVM's list of allowed methods.
 */
package stubs.device;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.Arrays;

public final class HttpPatchStandIn {
    private HttpPatchStandIn() {
    }

    public static void install() throws ReflectiveOperationException {
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        Class.forName(HttpURLConnection.class.getName()); // its static list is set when the class initialises
        Field methods = HttpURLConnection.class.getDeclaredField("methods");
        String[] allowed = (String[]) unsafe.getObject(unsafe.staticFieldBase(methods), unsafe.staticFieldOffset(methods));
        if (Arrays.asList(allowed).contains("PATCH")) return;
        for (int i = 0; i < allowed.length; i++) {
            if ("TRACE".equals(allowed[i])) allowed[i] = "PATCH";
        }
    }
}
