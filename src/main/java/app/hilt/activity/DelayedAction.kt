/*
 * Runnable that runs one deferred step, picked by kind, on the target it was given: closing the
 * splash intro, calling the text fragment's slider, refreshing storage, or moving a slider pager
 * forward. Each branch casts target to its own type, so a kind paired with the wrong target throws
 * ClassCastException.
 */
package app.hilt.activity

import android.view.View
import app.databinding.SliderWebBinding
import app.dispatch.MultiTaskRunnable
import app.pager.ViewPagerUtils
import app.storage.StorageFragment
import com.prirezo.app.ui.activity.splash.SplashScreenActivity
import com.prirezo.app.ui.main.slider_text.SliderTextFragment
import me.ibrahimsn.lib.slider.SliderVP

class DelayedAction(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {

            0 -> (target as SplashScreenActivity).apply {
                // The fade only happens on the second pager page and only when splashView exists;
                // the rest of the block always runs.
                if (binding.viewPager.currentItem == 1) viewModel.splashView?.let {
                    fadeView(fadeIn = true, view = it, duration = 660)
                    // Alpha is set to 1 right after the fade starts, so the view ends fully
                    // visible whatever state the animation is in.
                    it.alpha = 1f
                    // The 750 ms delay lets the 660 ms fade finish before the follow-up runnable
                    // runs.
                    handler.postDelayed(MultiTaskRunnable(1, this), 750)
                }
                binding.motionRoot.q(0.0f)
                binding.motionPager.q(0.0f)
                binding.motionRoot.visibility = View.GONE
                binding.motionPager.visibility = View.GONE
                // These flags tell the view model that the intro is over and no navigation is
                // pending.
                viewModel.introShown = true
                viewModel.enableAds = false
                viewModel.navigated = false
            }

            1 -> (target as SliderTextFragment).apply {
                (binding!! as SliderWebBinding).slider.b()
            }

            2 -> (target as StorageFragment).refreshStorage()

            // Advances the slider to the next page while it has content
            else -> (target as SliderVP).let {
                if (it.t != null) ViewPagerUtils.scrollToItem(it.r, it.r.currentItem + 1)
            }
        }
    }
}
