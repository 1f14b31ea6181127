/*
 * Moves the splash pager forward one page with smooth scrolling, and marks the view model finished
 * when leaving the first page.
 */
package app.hilt.activity

import android.view.View
import com.prirezo.app.ui.activity.splash.SplashScreenActivity

class NextPageClickListener(
    private val activity: SplashScreenActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.binding.viewPager.currentItem == 0) {
            activity.viewModel.finished = true
        }
        activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem + 1, true)
    }
}
