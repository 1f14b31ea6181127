/*
 * Keeps the transfer view model in step with the card number field after each edit.
 */
package app.wallet.transfer

import android.text.Editable
import android.text.TextWatcher

import app.databinding.TransferCardNumberBinding

import com.prirezo.app.model.StateData
import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragment

class CardNumberTextWatcher(private val f: TransferCardNumberFragment) :
    TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // When the text no longer matches the stored number, the destination, stored number and
        // amount field are cleared and state returns to None, so an earlier lookup does not carry
        // over.
        if (s?.toString() != f.viewModel.cardNumber) {
            f.viewModel.destination = null
            f.viewModel.cardNumber = ""
            f.viewModel.state.postValue(StateData.None)
            (f.binding as TransferCardNumberBinding).amountField.setText("")
        }
        // Reaching six characters, the minimum the focus check accepts, clears the error that
        // check set.
        if (s?.toString() != null && s.length >= 6) {
            (f.binding as TransferCardNumberBinding).expiryInputLayout.isErrorEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
