/*
 * Formats the amount as it is typed. After each change the watcher strips non-digits and leading
 * zeros, groups the rest by thousands and writes it back, keeping the cursor's distance from the
 * end.
 */
package com.prirezo.sdk.util.currencyedittext

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * An amount field that keeps its whole number grouped by thousands while it is typed: "1234567"
 * shows as "1,234,567". Anything but digits is dropped; the cursor keeps its place from the end.
 */
class CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * US symbols keep the group separator a comma in any device locale.
     */
    private val format = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(GroupingWatcher())
    }

    private inner class GroupingWatcher : TextWatcher {
        /**
         * Set while the watcher writes its own text, so the change that writing triggers returns
         * at once.
         */
        private var editing = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (editing || s == null) return
            // "007" becomes "7", and "000" becomes empty; BigInteger keeps digit strings of any
            // length exact.
            val digits = s.toString().filter { it.isDigit() }.trimStart('0')
            val grouped = if (digits.isEmpty()) "" else format.format(digits.toBigInteger())
            // Already formatted text stops here, which ends the cycle after a rewrite.
            if (grouped == s.toString()) return
            // Typing 5 after "1,234" gives "1,2345" with fromEnd 0, so the cursor lands at 6, the
            // end of "12,345".
            val fromEnd = s.length - selectionEnd
            editing = true
            s.replace(0, s.length, grouped)
            editing = false
            setSelection((grouped.length - fromEnd).coerceIn(0, grouped.length))
        }
    }
}
