package app.util

import android.text.InputFilter
import android.text.Spanned

class AmountInputFilter : InputFilter {

    /**
     * Same shape as the other filters, with LetterOrSpecialPredicate and CharAppenderTwo.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? = CharFilterUtil.filterChars(
        source, start, end, LetterOrSpecialPredicate, CharAppenderTwo
    )

}
