/*
 * Callback that hides the departure fragment's tooltip background; isVisible = false sets it to
 * GONE.
 */
package app.booking.result

import androidx.core.view.isVisible
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class TooltipHideAction(
    val fragment: ResultFlightDepartureFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment.viewBinding) {
            viewBgTooltip.isVisible = false
        }
    }
}
