/*
 * Shows the promotion form's clear icon only while the text holds a non-whitespace character, so "
 * " hides it. The other two watcher callbacks do nothing.
 */
package app.flightinfo

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding2.FormBinding as PromotionCodeBinding

class ClearButtonTextWatcher(private val binding: PromotionCodeBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        binding.iconClear.setVisibility(if (!s.toString().isBlank()) View.VISIBLE else View.GONE)
    }
}
