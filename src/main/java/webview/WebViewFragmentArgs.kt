package webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of DefaultWebViewFragment: the page ("url"), the body to post to it ("postData", null
 * for a plain GET), the toolbar's title ("title") and whether its own toolbar shows ("showToolbar").
 */
data class WebViewFragmentArgs(
    val url: String,
    val postData: String? = null,
    val title: String? = null,
    val showToolbar: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("url", url)
        putString("postData", postData)
        putString("title", title)
        putBoolean("showToolbar", showToolbar)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is missing and does not have an android:defaultValue")
            return WebViewFragmentArgs(url, bundle.getString("postData"), bundle.getString("title"), bundle.getBoolean("showToolbar", true))
        }
    }
}
