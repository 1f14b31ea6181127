/*
 * Focus listener whose kind selects both the type of target and the action taken. Kind 0 validates
 * the contact number when its field loses focus. Any other kind passes the TextInputCurrency's
 * currentInput back to cashInput.
 */
package transfer

import android.view.View
import com.prirezo.app.ui.custom.TextInputCurrency
import com.prirezo.app.R
import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragment

class TransferFocusListener(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if target does not match kind.
                val fragment = target as TransferMobileFragment
                if (!hasFocus) {
                    with(fragment) {
                        binding!!.txtContactNumber.text?.toString()?.apply {
                            if (!this.isNullOrEmpty() && this.length > 0) {
                                // Non-empty text shorter than 9 characters shows an error dialog
                                // whose action refocuses the field; for example, 8 characters give
                                // the dialog, while 9 or more start the destination wallet lookup.
                                if (this.length < 9) {
                                    hostActivity.showDialogMessageError(
                                        getString(R.string.wallet_phone_number_incorrect),
                                        FocusContactNumberAction(fragment)
                                    )
                                } else {
                                    viewModel.getDesWalletTransfer(this)
                                }
                            }
                        }
                    }
                }
                return
            }
            else -> {
                (target as TextInputCurrency).apply { cashInput(currentInput()) }
                return
            }
        }
    }
}
