/*
 * When run, makes a view visible and plays a circular reveal from its centre over the given
 * duration. It does nothing if the view is not attached to a window.
 */
package ui.anim

import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.max

class RevealRunnable(
    val view: View,
    val duration: Long
) : Runnable {

    override fun run() {
        if (view.isAttachedToWindow) {
            view.visibility = View.VISIBLE
            val cx = view.width / 2
            val cy = view.height / 2
            // The longer side as the radius covers the view from its centre; a 200×100 view gives
            // a radius of 200.
            val finalRadius = max(view.width, view.height).toFloat()

            val revealAnimator = ViewAnimationUtils.createCircularReveal(
                view, cx, cy, 0f, finalRadius
            )
            revealAnimator.duration = duration
            revealAnimator.start()
        }
    }
}
