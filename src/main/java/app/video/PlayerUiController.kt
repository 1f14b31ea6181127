package app.video

import android.view.View
import android.widget.SeekBar

// HomeClickListener's last case: the YouTube player library's private "open on YouTube" button.
class PlayerUiController(val rootView: View, val seekBarView: SeekBarView) {
    class SeekBarView(val seekBar: SeekBar)
}
