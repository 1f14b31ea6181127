package app.video

import android.view.View
import android.widget.SeekBar

/**
 * The YouTube player's controls as HomeClickListener's last case reads them: that case is the
 * player library's "open on YouTube" button (android-youtube-player's UI controller, whose views
 * the library keeps private), which opens the video at the seek bar's position.
 */
class PlayerUiController(val rootView: View, val seekBarView: SeekBarView) {

    /** The controls' seek bar. */
    class SeekBarView(val seekBar: SeekBar)
}
