package progress

import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.prirezo.app.ui.custom.BambooProgress

/**
 * Starts the spinner of [progress] once it has been laid out: the bamboo image turns about its
 * centre, one degree every frameDelay milliseconds, while the logo stays still. Later layout
 * passes leave the running animation alone.
 */
class BambooProgressLayoutListener(
    private val progress: BambooProgress,
    private val bamboo: ImageView,
    private val logo: ImageView
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var started = false

    override fun onGlobalLayout() {
        if (started || bamboo.width == 0 || bamboo.height == 0) return
        started = true
        logo.clearAnimation()
        val turn = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        turn.duration = 360L * progress.frameDelay
        turn.interpolator = LinearInterpolator()
        turn.repeatCount = Animation.INFINITE
        bamboo.startAnimation(turn)
    }
}
