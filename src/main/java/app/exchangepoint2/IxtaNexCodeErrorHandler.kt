/*
 * Shows a confirm dialog for a PIN error code in the PIN dialog: 1 maps to the empty-PIN message
 * and 2 to the invalid-PIN message.
 */
package app.exchangepoint2

import app.ui.FragmentAnalytics
import com.prirezo.app.R

class IxtaNexCodeErrorHandler(
    val fragment: VelroRoOcbDialogFragment,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val errorType = (value as Number).toInt()
        // With no context, the dialog gets a null message.
        val context = fragment.context
        FragmentAnalytics.showConfirmDialog(
            fragment,
            context?.getString(
                when (errorType) {
                    1 -> R.string.transfer_point_pin_code_empty_error
                    2 -> R.string.transfer_point_pin_code_invalid_error
                    else -> 0
                }
            ),
            null
        )
        return Unit
    }
}
