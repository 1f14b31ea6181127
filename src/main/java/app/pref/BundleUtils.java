/*
 * Static helpers that build a Bundle holding two strings and append values to a StringBuilder the
 * caller passes in.
 */
package app.pref;

import android.os.Bundle;

import app.capture.CaptureQueueCallback;

public final class BundleUtils {
    public static Bundle createBundle(String key1, String value1, String key2, String value2){
        Bundle b = new Bundle();
        b.putString(key1, value1);
        b.putString(key2,value2);
        return b;
    }


    /**
     * Returns everything in the builder, not just what this call appended. obj and callback must
     * be non-null.
     */
    public static String describeObject(Object obj, StringBuilder builder, char separator, CaptureQueueCallback callback) {
        builder.append(obj.getClass().getSimpleName());
        builder.append(separator);
        builder.append(callback.getName());
        return builder.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean b, char c) {
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
