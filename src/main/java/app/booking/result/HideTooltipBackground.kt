/*
 * Hides the return results' tooltip background; ShowTooltip registers it as the tooltip's dismiss
 * listener.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class HideTooltipBackground(private val fragment: ResultFlightReturnFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewBinding.viewBgTooltip.visibility = View.GONE
    }
}
