/*
 * Records the content layout's measured height on the fragment once a layout pass has measured it.
 */
package app.booking.result

import android.view.ViewTreeObserver
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class MeasuredHeightListener(private val fragment: ResultFlightDepartureFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val observer = fragment.binding.contentLayout.viewTreeObserver
        // Unregistering makes this run once rather than on every later layout.
        observer?.removeOnGlobalLayoutListener(this)
        fragment.contentLayoutHeight = fragment.binding.contentLayout.measuredHeight
    }
}
