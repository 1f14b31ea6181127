/*
 * On each global layout, compares the root height with the bottom of the visible frame and calls
 * onKeyboardVisibilityChanged only when the fragment's keyboardVisible flips.
 */
package app.ui.base2

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener
    constructor(private val rootView: View, private val fragment: BaseFragment<*>) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        this.rootView.getWindowVisibleDisplayFrame(r)

        val heightDiff = this.rootView.rootView.height - r.bottom

        // A root height of 2000 gives a threshold of 300; a frame bottom of 1200 leaves a gap of
        // 800, so the keyboard counts as shown.
        if (heightDiff > this.rootView.rootView.height * 0.15) {

            if (!this.fragment.keyboardVisible) {
                this.fragment.keyboardVisible = true
                this.fragment.onKeyboardVisibilityChanged(true)
            }

        } else {

            if (this.fragment.keyboardVisible) {
                this.fragment.keyboardVisible = false
                this.fragment.onKeyboardVisibilityChanged(false)
            }
        }
    }
}
