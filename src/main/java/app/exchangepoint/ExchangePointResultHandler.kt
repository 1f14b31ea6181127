/*
 * Turns a validation result code into the next step: code 0 opens the PIN verification sheet with
 * phone, points and computed amount, and other codes flag a field and show a notice.
 */
package app.exchangepoint

import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.prirezo.sdk.util.SpinAdapterItem
import app.velroro.VelroRoFragment
import app.util.showNoticeDialog
import app.evmeren.step1.VerifyTransactionPinFragment

class ExchangePointResultHandler(
    private val fragment: ExchangePointFragment
) : (Int) -> Unit {
    override fun invoke(errorType: Int) {
        if (errorType == 0) {
            // Rate defaults to 0 when there is no navigation content, which makes the amount 0.
            val rate = fragment.viewModel.navigation.value?.content?.exchangeRate ?: 0
            val phone = fragment.binding.phoneSpinner.selectedItem?.let {
                // A selection that is not a SpinAdapterItem, or no selection at all, both give an
                // empty phone.
                if (it is SpinAdapterItem) it.key else ""
            } ?: ""
            val point = (fragment.binding.editPackage.selectedItem as SpinAdapterItem).key
            // Amount is points times rate, e.g. key "3000" at rate 5 gives "15000"; a blank key
            // gives "0".
            val amount = (if (point.isBlank()) 0 else point.toInt() * rate).toString()
            VelroRoFragment(
                phone,
                point,
                amount,
                ExchangePointSuccessNavigation(fragment),
                ExchangePointErrorHandler(fragment)
            ).show(fragment.parentFragmentManager, VerifyTransactionPinFragment::class.java.name)
            return
        }
        // Code 1 flags no view; codes 2, 9, 10 and 11 flag the package spinner.
        val view = when (errorType) {
            1 -> null
            2,
            9, 10, 11 -> fragment.binding.editPackage
            else -> {
                null
            }
        }
        view?.isSelected = true
        showNoticeDialog(
            fragment,
            fragment.context?.getString(
                when (errorType) {
                    1 -> R.string.exchange_point_invalid_phone
                    2,
                    9, 10, 11 -> R.string.exchange_point_invalid_package
                    else -> 0
                }
            )
        )
    }
}
