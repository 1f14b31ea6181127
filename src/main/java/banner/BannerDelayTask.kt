package banner

import com.prirezo.app.ui.popup_banner.PelsaTia

/**
 * A step run after a delay on its target; kind 3: the popup banner takes taps again.
 */
class BannerDelayTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            3 -> (target as PelsaTia).isClicked = false
        }
    }
}
