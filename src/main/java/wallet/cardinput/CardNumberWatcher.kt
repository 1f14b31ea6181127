/*
 * Validates a card number as it is typed in InputInfoCardFragment, setting or clearing an
 * invalid-number error on the form's expiryLayout. On each change the checks run in order: empty
 * input clears the error, a bad length sets it, and a prefix mismatch sets it. Only input that
 * passes every check reaches the final clear.
 */
package wallet.cardinput

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.R
import app.databinding.BankCardFormBinding
import com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardFragment

class CardNumberWatcher(private val fragment: InputInfoCardFragment) : TextWatcher{

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        if (s.length == 0){
            (fragment.binding!! as BankCardFormBinding).expiryLayout.isErrorEnabled = false
            return
        }
        // Only lengths 13 to 18 pass, so a 12-character or a 19-character entry both get the
        // error.
        if (s.length <= 12 || s.length >= 19) {
            (fragment.binding!! as BankCardFormBinding).expiryLayout.isErrorEnabled = true
            (fragment.binding!! as BankCardFormBinding).expiryLayout.error = fragment.getString(R.string.invalid_card_number)
            return
        }
        // The card number has to start with the card's BIN when one is known
        if (fragment.args.item.binId.isNullOrEmpty().not()) {
            if (s.toString().startsWith(fragment.args.item.binId!!).not()) {
                (fragment.binding!! as BankCardFormBinding).expiryLayout.isErrorEnabled = true
                (fragment.binding!! as BankCardFormBinding).expiryLayout.error =
                    fragment.getString(R.string.invalid_card_number)
                return
            }
        }

        (fragment.binding!! as BankCardFormBinding).expiryLayout.isErrorEnabled = false
    }

    override fun afterTextChanged(s: Editable?) {}
}
