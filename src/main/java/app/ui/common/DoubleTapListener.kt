/*
 * Runs a callback with the stored text view when the detector sees a double tap.
 */
package app.ui.common

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class DoubleTapListener(
    private val view: AppCompatTextView,
    private val onDoubleTapCallback: (View) -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true marks the down event handled, so the rest of the gesture keeps arriving.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        onDoubleTapCallback.invoke(view)
        return true
    }
}
