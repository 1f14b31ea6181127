package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import ui.base2.BaseLoginAwareFragment

/**
 * type 0 casts the fragment to ResultFlightDepartureFragment, and any other value casts it to
 * ResultFlightReturnFragment. A mismatch throws ClassCastException.
 */
class ScrollPositionListener(private val fragment: BaseLoginAwareFragment<*, *>, private val type: Int) :
    View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Only the vertical offset is kept. It goes to scrollOffset for departure or
        // scrollTargetY for return.
        if (type == 0) {
            (fragment as ResultFlightDepartureFragment).scrollOffset = scrollY
        } else {
            (fragment as ResultFlightReturnFragment).scrollTargetY = scrollY
        }
    }
}
