/*
 * Configures a WebSettings passed as Any?, which must be a WebSettings or the cast throws: DOM
 * storage and image loading are on, zoom is off, and mixed content uses compatibility mode.
 */
package app.checkin.importantinfo

import android.webkit.WebSettings
import app.functional.OneArgFunction

object WebSettingsInitializer : OneArgFunction<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val webSettings = p1 as WebSettings
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        webSettings.setSupportZoom(false)
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
