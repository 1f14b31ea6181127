/*
 * Shows a confirm dialog for a PIN error code on the OCB exchange screen, using the same mapping
 * as IxtaNexCodeErrorHandler: 1 is the empty-PIN message and 2 the invalid-PIN message.
 */
package app.exchangepoint2

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment

class PinCodeErrorHandler(
    val fragment: ExchangePointOcbFragment,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val errorType = (value as Number).toInt()
        val context = fragment.context
        val messageResId =
            if (errorType != 1) {
                if (errorType != 2) {
                    0
                } else {
                    R.string.transfer_point_pin_code_invalid_error
                }
            } else {
                R.string.transfer_point_pin_code_empty_error
            }
        // A null context leaves the dialog message null.
        FragmentAnalytics.showConfirmDialog(fragment, context?.getString(messageResId), null)
        return Unit
    }
}
