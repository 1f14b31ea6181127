package com.prirezo.app.ui.custom

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import app.functional.OneArgFunction
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amount field: keeps only digits and shows them grouped by thousands with ',', e.g. "1500000"
 * -> "1,500,000". After each change the listener set by [setAfterTextChanged] gets the shown text.
 */
class TextInputCurrency(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    private var afterTextChanged: OneArgFunction<String, Unit>? = null
    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting) return
                cashInput(currentInput())
                afterTextChanged?.invoke(text?.toString() ?: "")
            }
        })
    }

    fun setAfterTextChanged(listener: OneArgFunction<String, Unit>?) {
        afterTextChanged = listener
    }

    /** The digits typed so far, without separators. */
    fun currentInput(): String = text?.toString()?.filter { it.isDigit() } ?: ""

    /** Shows [input] (digits) grouped by thousands, with the cursor at the end. */
    fun cashInput(input: String) {
        val digits = input.filter { it.isDigit() }.trimStart('0')
        val shown = if (digits.isEmpty()) "" else
            DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(digits.toBigInteger())
        if (shown == text?.toString()) return
        formatting = true
        setText(shown)
        setSelection(shown.length)
        formatting = false
    }
}
