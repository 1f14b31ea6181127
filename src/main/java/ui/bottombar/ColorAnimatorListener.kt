/*
 * Copies each frame of a color animation into the bar's active item color.
 */
package ui.bottombar

import android.animation.ValueAnimator

import me.ibrahimsn.lib.bottom.NiceBottomBar

class ColorAnimatorListener constructor(val bar: NiceBottomBar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        bar.currentActiveItemColor = (animation.animatedValue as Int)
    }
}
