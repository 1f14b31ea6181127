/*
 * Touch listener with two modes chosen by kind: 0 tracks whether a BottomSheetWebView is touched,
 * any other value treats target as a TapDebouncer and fires it on each finger lift.
 */
package app.sheet

import android.view.MotionEvent
import android.view.View
import app.textinput.TapDebouncer

class SheetTouchListener(val kind: Int, val target: Any) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val view = target as BottomSheetWebView
                when {
                    event.action == MotionEvent.ACTION_DOWN -> view.touching = true
                    event.action == MotionEvent.ACTION_UP -> view.touching = false
                }
                // Returns false so the web view still receives and handles the event.
                false
            }
            else -> {
                val sender = target as TapDebouncer
                if (event.action == MotionEvent.ACTION_UP) {
                    // A tap outside 300 ms of the previous one resets the ready state first
                    val elapsed = System.currentTimeMillis() - sender.lastTapTime
                    // Taps 200 ms apart keep ready as it was before fire; 500 ms apart, or a
                    // negative difference, clears it first.
                    if (elapsed !in 0L..300L) sender.ready = false
                    sender.fire()
                    sender.ready = true
                    // Stamped after fire, so the next gap is measured from this tap's end.
                    sender.lastTapTime = System.currentTimeMillis()
                }
                false
            }
        }
    }
}
