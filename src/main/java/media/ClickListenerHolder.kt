/*
 * Wraps a VideoView so callers can ask whether it is playing.
 */
package media

import android.widget.VideoView

class ClickListenerHolder(val player: VideoView) {
    val isPlaying: Boolean get() = player.isPlaying
}
