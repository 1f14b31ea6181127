/*
 * Carries the Napas page url to and from a navigation bundle under the key "url".
 */
package webview

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the Napas payment web page: the page url ("url"). */
data class NapasWebViewArgs(val url: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("url", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NapasWebViewArgs {
            bundle.classLoader = NapasWebViewArgs::class.java.classLoader
            // The url has no default, so a missing or null entry throws IllegalArgumentException.
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is missing and does not have an android:defaultValue")
            return NapasWebViewArgs(url)
        }
    }
}
