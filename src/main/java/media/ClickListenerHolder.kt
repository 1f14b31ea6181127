package media

import android.widget.VideoView

/**
 * The video view that the last case of app.ui.listeners.ViewClickListener plays or pauses on a tap.
 */
class ClickListenerHolder(val player: VideoView) {
    val isPlaying: Boolean get() = player.isPlaying
}
