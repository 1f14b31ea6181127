/* Stands in for Crashlytics' logger (scrambled au.a_2; Crashlytics is not served): its instance s, a debug line (e) and a warning (l). */
package au

import android.util.Log

class a_2(private val tag: String) {
    fun e(text: String) = Log.d(tag, text)
    fun l(text: String, throwable: Throwable?) = Log.w(tag, text, throwable)

    companion object { @JvmField val s = a_2("FirebaseCrashlytics") }
}
