/*
 * Animates the badge size of the item at a fixed index, redrawing the bar each frame.
 */
package ui.bottombar

import android.animation.ValueAnimator

import me.ibrahimsn.lib.bottom.NiceBottomBar

class ItemBadgeAnimatorListener constructor(
    val bar: NiceBottomBar,
    val index: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The index is fixed at construction, so the item at that index must still exist on every
        // frame.
        val item = bar.items[index]
        item.badgeSize = (animation.animatedValue as Float)
        bar.invalidate()
    }
}
