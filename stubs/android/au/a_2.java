/*
 * Stands in for Crashlytics' logger (scrambled au.a_2; Crashlytics is not among the served
 * libraries) as app.callbacks.ResultCallbacks uses it: the shared instance s, a debug line (e) and a
 * warning (l) under the Crashlytics tag.
 */
package au;

import android.util.Log;

public class a_2 {

    public static final a_2 s = new a_2("FirebaseCrashlytics");

    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void e(String text) {
        Log.d(tag, text);
    }

    public void l(String text, Throwable throwable) {
        Log.w(tag, text, throwable);
    }
}
