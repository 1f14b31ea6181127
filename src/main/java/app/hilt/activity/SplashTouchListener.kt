package app.hilt.activity

import android.view.MotionEvent
import android.view.View
import com.prirezo.app.ui.activity.splash.SplashScreenActivity

class SplashTouchListener(
    val activity: SplashScreenActivity
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The first move after a recorded position decides whether the user swiped forward on the second page
        if (activity.viewModel.progress > 0.0f && !activity.viewModel.skipClicked) {
            activity.viewModel.apply {
                navigated = progress < event.x && activity.binding.viewPager.currentItem == 1
                skipClicked = true
                finished = true
            }
        }

        // Recorded on every event, so the check above compares against the previous x; it only
        // fires once progress holds a value above zero.
        activity.viewModel.progress = event.x
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false
    }
}
