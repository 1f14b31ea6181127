/*
 * Text watcher for a phone field that drops the resolved destination wallet whenever the text no
 * longer matches that wallet's mobile.
 */
package transfer

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.model.StateData
import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragment

class PhoneNumberTextWatcher(private val fragment: TransferMobileFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null destWallet makes this true for any text, so the reset runs on every change until
        // a wallet is set; for example, deleting one digit of a matching number clears it.
        if (s?.toString() != fragment.viewModel.destWallet?.mobile) {
            with(fragment.viewModel) {
                destWallet = null
                transferState.value = StateData.None
            }
            fragment.binding!!.phoneInput.setText("")
        }
        // At six or more characters the amount field's error display is switched off.
        if (s != null && s.length >= 6) {
            fragment.binding!!.amountLayout.isErrorEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        return
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        return
    }
}
