/*
 * Maps a PIN validation code to a localized error string and shows it in a confirmation dialog on
 * the transfer fragment; 1 means empty, 2 means invalid, and the message is null without a
 * context.
 */
package app.ixtanex

import app.ui.FragmentAnalytics
import com.prirezo.app.R

class PinErrorObserver(private val f: PinTransferFragment) : (Int) -> Unit {

    override fun invoke(resName: Int) {
        val message: String? = when (resName) {
            1 -> {
                f.context?.getString(R.string.transfer_point_pin_code_empty_error)
            }
            2 -> {
                f.context?.getString(R.string.transfer_point_pin_code_invalid_error)
            }
            else -> {
                f.context?.getString(0)
            }
        }
        FragmentAnalytics.showConfirmDialog(f, message)
    }
}
