/*
 * Callbacks for entering and leaving fullscreen, with no arguments passed.
 */
package app.youtube.listener

interface FullscreenListener {
    fun onEnterFullscreen()
    fun onExitFullscreen()
}
