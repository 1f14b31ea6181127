/*
 * Intro item callback: only an item whose own position is 0 marks the intro finished and moves the
 * pager forward one page with animation.
 */
package app.hilt.activity

import com.prirezo.app.model.introduce.ItemIntro
import com.prirezo.app.ui.activity.splash.SplashScreenActivity

class IntroPositionCallback(val activity: SplashScreenActivity) : Function2<ItemIntro, Int, Unit> {
    override fun invoke(introObject: ItemIntro, position: Int) {
        if (introObject.position == 0) {
            activity.viewModel.finished = true
            activity.binding.viewViewpager2.setCurrentItem(activity.binding.viewViewpager2.currentItem + 1, true)
        }
    }
}
