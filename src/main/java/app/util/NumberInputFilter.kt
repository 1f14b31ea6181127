package app.util

import android.text.InputFilter
import android.text.Spanned

class NumberInputFilter : InputFilter {
    /**
     * Same shape as DecimalInputFilter, but with LetterOrDigitPredicate and CharAppenderOne instead.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? = CharFilterUtil.filterChars(
        source, start, end, LetterOrDigitPredicate, CharAppenderOne
    )
}
