/*
 * Enables the buy-point primary button only while the amount field holds non-blank text, and hides
 * the subtitle after every edit.
 */
package app.topup.buypoint

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding2.BuyPointBinding

//region TextWatcher

internal class AmountTextWatcher(private val binding: BuyPointBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = binding.run {
        // Whitespace-only input counts as blank, so typing only spaces leaves the button disabled.
        primaryButton.isEnabled = !s.toString().isBlank()
        subtitleText.visibility = View.GONE // hide as soon as text changes
    }

}
