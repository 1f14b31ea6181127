/*
 * Moves the bar's indicator to each animated Float position and redraws the bar.
 */
package ui.bottombar

import android.animation.ValueAnimator

import me.ibrahimsn.lib.bottom.NiceBottomBar

class IndicatorAnimatorListener constructor(val bar: NiceBottomBar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        bar.indicatorLocation = (animation.animatedValue as Float)
        // Invalidate so the new location is drawn on the next frame.
        bar.invalidate()
    }
}
