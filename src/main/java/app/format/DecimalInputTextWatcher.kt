/*
 * Reformats an EditText's number as the user types, keeping a fixed prefix and adding locale
 * grouping separators. For each edit, beforeTextChanged sets the decimal separator to always show
 * and onTextChanged records in hasDecimal whether the new text contains a decimal separator.
 * afterTextChanged then strips the separators, parses the result and writes back either a
 * whole-number string or one with as many fraction digits as were typed, capped at
 * maxDecimalDigits. It detaches itself while rewriting and moves the cursor by the change in text
 * length.
 */
package app.format

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.min

class DecimalInputTextWatcher(private val editText: EditText, private val prefix: String, locale: Locale, private val maxDecimalDigits : Int) : TextWatcher {

    private val decimalFormat: DecimalFormat
    private val wholeNumberFormat: DecimalFormat
    private var hasDecimal = false

    /**
     * Read from wholeNumberFormat, but both formats are built for the same locale, so the
     * separators match decimalFormat.
     */
    val formatSymbols: DecimalFormatSymbols get() = wholeNumberFormat.decimalFormatSymbols

    init {

        // A cap below 1 is rejected, so decimal formatting always allows at least one fraction
        // digit.
        if(maxDecimalDigits < 1) {
            throw IllegalArgumentException("Maximum number of Decimal Digits must be a positive integer")
        }

        // Used only when no decimal separator was typed. RoundingMode.DOWN truncates rather than
        // rounds, so 12.9 would show as 12.
        val auxiliaryFormat = NumberFormat.getNumberInstance(locale) as DecimalFormat
        auxiliaryFormat.applyPattern("#,##0")
        auxiliaryFormat.roundingMode = RoundingMode.DOWN
        wholeNumberFormat = auxiliaryFormat
        // Its pattern is replaced at every edit that has a decimal, so no pattern is set here.
        decimalFormat = NumberFormat.getNumberInstance(locale) as DecimalFormat
        decimalFormat.roundingMode = RoundingMode.DOWN
    }

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(editable: Editable) {
        val s = editable.toString()

        // True when the whole text, prefix included, parses as a number.
        var exited = false
        try {
            decimalFormat.parse(s)!!
            exited = true
        } catch (ignored: ParseException) {
            // the text is not a parsable number
        }

        // A deletion into the prefix with unparsable text restores the prefix and puts the cursor
        // after it.
        if (s.length < prefix.length && !exited) {
            editText.setText(prefix)
            editText.setSelection(prefix.length)
        } else {
            // Only the prefix is left, so the cursor is placed after it and no formatting is done.
            if(s == prefix) {
                editText.setSelection(prefix.length)
                return
            }

            // Without removing the watcher, the setText calls below would run afterTextChanged
            // again for its own output.
            editText.removeTextChangedListener(this)
            val textLengthBefore = editText.text.length

            val noGroupingSeparatorsString: String = SeparatorStripper.strip(s, formatSymbols.groupingSeparator.toString(), prefix)
            // A lone separator gets a leading zero so it parses, turning "." into "0.".
            val noGroupingSeparatorsLocalizedString =
                if (noGroupingSeparatorsString == formatSymbols.decimalSeparator.toString()) {
                    "0$noGroupingSeparatorsString"
                } else noGroupingSeparatorsString

            try {
                val localizedAmount = decimalFormat.parse(noGroupingSeparatorsLocalizedString)!!
                val cursorPosition = editText.selectionStart
                if (hasDecimal) {
                    val localizedString = noGroupingSeparatorsLocalizedString

                    // Counts the digits after the separator. "1234.567" gives 8 - 4 - 1 = 3, and
                    // with maxDecimalDigits 2 the pattern becomes "#,##0.00", which shows
                    // "1,234.56" in US English. "12." gives 0, so the pattern ends at the
                    // separator.
                    val num = localizedString.length - localizedString.indexOf(formatSymbols.decimalSeparator) - 1

                    val decimalDigits = min(num, maxDecimalDigits)

                    decimalFormat.applyPattern("#,##0." + "0".repeat(decimalDigits))

                    editText.setText(prefix + decimalFormat.format(localizedAmount))
                } else {
                    editText.setText(prefix + wholeNumberFormat.format(localizedAmount))
                }

                // In US English with prefix "$", "$1234" (length 5) becomes "$1,234" (length 6). A
                // cursor at 5 moves to 6.
                val textLengthDifference = editText.text.length - textLengthBefore
                val newPosition = textLengthDifference + cursorPosition

                if (newPosition > 0 && newPosition <= editText.text.length) {
                    editText.setSelection(newPosition)
                } else {
                    // An out-of-range position falls back to just before the last character.
                    editText.setSelection(editText.text.length - 1)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Runs after both the success path and the ParseException path, so the watcher is
            // always reattached.
            editText.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        decimalFormat.isDecimalSeparatorAlwaysShown = true
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        hasDecimal = charSequence.toString().contains(formatSymbols.decimalSeparator.toString())
    }
}
