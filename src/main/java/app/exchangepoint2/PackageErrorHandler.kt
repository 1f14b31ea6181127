/*
 * Handles a validation result code from the OCB exchange screen. Code 0 goes straight to the
 * confirm dialog. Any other code marks the package spinner where relevant and shows a confirm
 * dialog with the matching error text.
 */
package app.exchangepoint2

import app.databinding2.ExchangePointBinding5
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment

class PackageErrorHandler(
    val fragment: ExchangePointOcbFragment,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        val flags = (arg as Number).toInt()
        if (flags == 0) {
            fragment.showConfirmDialog()
        } else {
            val binding = fragment.binding as ExchangePointBinding5
            // Codes 2, 9, 10 and 11 mark editPackage as selected; code 1 and all other codes mark
            // no view.
            var view = if (flags != 2) {
                if ((flags == 9) || ((flags == 10) || (flags == 11))) {
                    binding.editPackage
                } else {
                    null
                }
            } else {
                binding.editPackage
            }
            view?.setSelected(true)
            val activity = fragment.context
            // Without a context, the dialog is shown with a null message.
            val string = if (activity != null) {
                // Code 1 maps to the invalid-phone text; codes 2, 9, 10 and 11 map to the
                // invalid-package text.
                val resId = if (flags != 1) {
                    if (flags != 2) {
                        if ((flags == 9) || (((flags == 10) || (flags == 11)))) {
                            R.string.exchange_point_invalid_package
                        } else {
                            0
                        }
                    } else {
                        R.string.exchange_point_invalid_package
                    }
                } else {
                    R.string.exchange_point_invalid_phone
                }
                activity.getString(resId)
            } else {
                null
            }
            FragmentAnalytics.showConfirmDialog(fragment, string, null)
        }
        return Unit
    }
}
