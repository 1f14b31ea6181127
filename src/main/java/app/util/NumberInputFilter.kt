package app.util

import android.text.InputFilter
import android.text.Spanned

class NumberInputFilter : InputFilter {
    /**
     * Same shape as DecimalInputFilter, but with isLetterOrDigit and appendOne instead.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? = filterChars(
        source, start, end, ::isLetterOrDigit, ::appendOne
    )
}
