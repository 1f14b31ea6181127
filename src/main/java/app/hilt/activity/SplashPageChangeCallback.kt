/*
 * Handles the splash intro pager's side effects. When a page is selected, it sets the allowed
 * swipe directions and fades the welcome views out once. When scrolling settles, it swaps the
 * intro and get-started buttons and records the current page. On a return to page 0, it resets the
 * view model so the welcome views show again. Both methods read and write shared view-model flags,
 * so the order of events matters.
 */
package app.hilt.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.prirezo.app.model.introduce.SwipeDirection
import com.prirezo.app.ui.activity.splash.SplashScreenActivity

class SplashPageChangeCallback(
    private val activity: SplashScreenActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // Only an idle state on page 1 with enableAds set shows splashView, both now and again
        // after 1400 ms. Any other idle state hides the divider and resets skip and progress.
        if (state != ViewPager2.SCROLL_STATE_IDLE || activity.binding.viewPager.currentItem != 1 || !activity.viewModel.enableAds) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                activity.binding.bottomDivider.visibility = View.GONE
                activity.viewModel.skipClicked = false
                activity.viewModel.progress = 0f
            }
        } else {
            activity.handler.postDelayed({ activity.viewModel.splashView?.visibility = View.VISIBLE }, 1400)
            activity.viewModel.splashView?.visibility = View.VISIBLE
        }

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            activity.viewModel.finished = false
            // isLoading is true on page 4, or on page 3 when the last settled page was 4. So it is
            // set on reaching the last page and on stepping back from it.
            if (activity.binding.viewPager.currentItem == 4) {
                activity.viewModel.isLoading = true
            } else {
                activity.viewModel.isLoading =
                    activity.viewModel.retryCount3 == 4 && activity.binding.viewPager.currentItem == 3
            }
            // Page 4 fades the intro buttons out and get-started in; coming back to page 3
            // reverses that.
            if (activity.viewModel.isLoading) {
                if (activity.binding.viewPager.currentItem == 4) {
                    activity.fadeView(false, activity.binding.groupButtonIntro, 450)
                    activity.fadeView(true, activity.binding.btnGetStarted, 450)
                } else {
                    activity.fadeView(true, activity.binding.groupButtonIntro, 450)
                    activity.fadeView(false, activity.binding.btnGetStarted, 500)
                }
            } else {
                activity.binding.btnGetStarted.visibility = View.INVISIBLE
                activity.binding.groupButtonIntro.visibility = View.VISIBLE
            }
            // This is stored after the isLoading check, so that check always sees the page from
            // the previous settle.
            activity.viewModel.retryCount3 = activity.binding.viewPager.currentItem
            if (!activity.viewModel.enableAds) {
                if (activity.binding.viewPager.currentItem == 0) {
                    // Back on the first page: reset the intro state and show the welcome views again
                    activity.viewModel.run {
                        showSplash = true
                        checkUpdate = true
                        retryCount3 = 0
                        enableAds = true
                        introShown = false
                        isLoading = false
                        splashView = null
                    }
                    activity.fadeView(true, activity.binding.imgLogoBamboo, 900)
                    activity.fadeView(true, activity.binding.txtBody, 900)
                    activity.fadeView(true, activity.binding.txtBamboo, 900)
                    activity.fadeView(true, activity.binding.txtWelcome, 900)
                    activity.fadeView(true, activity.binding.motionRoot, 900)

                    activity.adjustIntroLayout()
                }
            }
            if (activity.binding.viewPager.currentItem == 0) {
                activity.viewModel.navigated = false
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // Sets pageChangeListener.direction to RIGHT on page 0, LEFT on page 4 and ALL elsewhere.
        when (position) {
            0 -> {
                activity.pageChangeListener.direction = SwipeDirection.RIGHT
            }
            4 -> {
                activity.pageChangeListener.direction = SwipeDirection.LEFT
            }
            else -> {
                activity.pageChangeListener.direction = SwipeDirection.ALL
            }
        }
        // The first selection of page 0 while showSplash is set only clears that flag. A later
        // selection fades the welcome views out, once only, because checkUpdate is then cleared.
        if (!activity.viewModel.showSplash || position != 0) {
            if (activity.viewModel.checkUpdate) {
                activity.binding.motionRoot.transitionToEnd()
                activity.fadeView(false, activity.binding.imgLogoBamboo, 900)
                activity.fadeView(false, activity.binding.txtBody, 900)
                activity.fadeView(false, activity.binding.txtBamboo, 900)
                activity.fadeView(false, activity.binding.txtWelcome, 900)
            }
            activity.viewModel.checkUpdate = false
        } else {
            activity.viewModel.showSplash = false
        }
    }
}
