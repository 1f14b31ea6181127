/*
 * Checks the transfer card number when its field loses focus. Fewer than six characters shows an
 * error on the expiry input layout and returns focus and the keyboard to the field. Otherwise, the
 * view model looks up the destination with the full number and its first six characters.
 */
package app.wallet.transfer

import android.view.View

import app.databinding.TransferCardNumberBinding

import com.prirezo.app.R
import app.tasks.focusAndShowKeyboard
import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragment

class CardNumberFocusListener(private val f: TransferCardNumberFragment) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Gaining focus does nothing, and an empty field is also ignored when focus is lost.
        if (!hasFocus) {
            (f.binding as TransferCardNumberBinding).txtContactNumber.text?.toString()?.let { cardNumber ->
                if (!cardNumber.isNullOrEmpty() && cardNumber.isNotEmpty()) {
                    // check card number
                    if (cardNumber.length < 6) {
                        (f.binding as TransferCardNumberBinding).expiryInputLayout.error =
                            f.getString(R.string.wallet_card_number_incorrect)
                        (f.binding as TransferCardNumberBinding).expiryInputLayout.isErrorEnabled =
                            true
                        (f.binding as TransferCardNumberBinding).txtContactNumber.focusAndShowKeyboard()

                    } else {
                        // Example: "4111222233334444" is passed with the prefix "411122"; the
                        // length check above keeps substring(0, 6) in range.
                        f.viewModel.getDesWalletTransfer(
                            cardNumber,
                            cardNumber.substring(0, 6)
                        )
                    }
                }
            }
        }
    }
}
