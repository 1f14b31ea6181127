/*
 * Shows a notice for a PIN code error: code 1 for an empty PIN, code 2 for an invalid PIN.
 */
package app.exchangepoint

import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import app.util.showNoticeDialog

class PinCodeErrorHandler(
    private val fragment: ExchangePointFragment
) : (Int) -> Unit {
    override fun invoke(errorType: Int) {
        showNoticeDialog(
            fragment,
            fragment.context?.getString(
                when (errorType) {
                    1 -> R.string.transfer_point_pin_code_empty_error
                    2 -> R.string.transfer_point_pin_code_invalid_error
                    else -> 0
                }
            )
        )
    }
}
