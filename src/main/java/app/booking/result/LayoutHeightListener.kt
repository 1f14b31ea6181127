/*
 * One-shot global-layout listener. On the first layout pass it unregisters itself from
 * recyclerThird and stores that view's measured height in the fragment's lastScrollPosition.
 */
package app.booking.result

import android.view.ViewTreeObserver
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class LayoutHeightListener(
    val fragment: ResultFlightReturnFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(fragment) {
            val observer = binding.recyclerThird.viewTreeObserver
            if (observer != null) {
                observer.removeOnGlobalLayoutListener(this@LayoutHeightListener)
            }
            lastScrollPosition = binding.recyclerThird.measuredHeight
        }
    }
}
