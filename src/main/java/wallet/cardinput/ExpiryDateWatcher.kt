/*
 * Keeps the expiry input of InputInfoCardFragment inside a seven-character mm/yyyy mask. Each
 * change rewrites the text and then places the caret from fragment.lastSelection. Because setText
 * re-enters onTextChanged, fragment.lastCursor acts as a guard counter. Every call, nested or not,
 * ends with fragment.onSearchTextChanged.
 */
package wallet.cardinput

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.R
import app.databinding.BankCardFormBinding
import com.prirezo.app.ui.wallet.link_wallet.input_info_card.InputInfoCardFragment
import app.util4.AppUtil

class ExpiryDateWatcher(private val fragment: InputInfoCardFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val isEmpty = s.isNullOrBlank()
        // lastCursor stays above zero while the setText call below re-enters this watcher
        if (!isEmpty && fragment.lastCursor <= 0) {

            fragment.lastCursor = 2

            val editText = (fragment.binding!! as BankCardFormBinding).expiryInput
            var text = s.toString()
            // Keeps the text in the "mm/yyyy" mask
            try {
                // A first digit of 0 or 1 opens the mask, e.g. "1" becomes "1m/yyyy" with the
                // caret at 1. A higher digit clears the field, and a non-digit makes parseInt
                // throw, so the outer catch leaves the text as typed.
                if (text.length == 1) {
                    val month = Integer.parseInt(text)
                    if (month > 1) {
                        text = ""
                        fragment.lastSelection = 0
                        editText.hint = fragment.getString(R.string.linking_wallet_date_atm_edt)
                    } else {
                        text += "m/yyyy"
                        fragment.lastSelection = 1
                    }

                } else {
                    val cursor = editText.selectionStart
                    if ((cursor < 7) || (s?.contains("/") == false)) {

                        // Text longer than the mask means a character was typed into it, so the
                        // character after the caret is overwritten. For example, "01m/yyyy" at
                        // caret 2 becomes "01/yyyy" with the caret at 3. At caret 3, the character
                        // just typed before the slash is dropped instead.
                        if (text.length > 7) {
                            if (cursor != 3) {
                                val prefix = text.substring(0, cursor)
                                val subfix = text.substring(cursor + 1, text.length)
                                text = prefix + subfix
                            } else {
                                val prefix = text.substring(0, cursor - 1)
                                val subfix = text.substring(cursor, text.length)
                                text = prefix + subfix
                            }
                            fragment.lastSelection = if (cursor == 2) cursor + 1 else cursor

                        } else if (text.length < 7) {

                            // Text shorter than the mask means a character was deleted, so a
                            // placeholder refills its place: "01/202" at caret 6 becomes
                            // "01/202y".
                            val middle = when {
                                cursor == 2 -> "/"
                                cursor > 2 -> "y"
                                else -> "m"
                            }
                            val prefix = text.substring(0, cursor)
                            val subfix = text.substring(cursor, text.length)
                            text = prefix + middle + subfix
                            fragment.lastSelection = if (cursor == 3) cursor - 1 else cursor
                        }

                    } else {
                        // With the caret at or past the end and a slash present, extra input is
                        // cut, e.g. "01/20245" back to "01/2024".
                        text = text.substring(0, 7)
                        try {
                            fragment.lastSelection = 7
                        } catch (e: Exception) {
                        }
                    }
                }
            } catch (e: java.lang.Exception) {}

            editText.setText(AppUtil.toEditable(text))
            editText.setSelection(fragment.lastSelection)
        }

        // The nested call from setText lowers the counter from 2 to 1, and the outer call lowers
        // it from 1 to 0, so the next user edit is handled again.
        fragment.lastCursor--
        if (fragment.lastCursor < 0) fragment.lastCursor = 0
        fragment.onSearchTextChanged()
    }

    override fun afterTextChanged(s: Editable?) {}

}
