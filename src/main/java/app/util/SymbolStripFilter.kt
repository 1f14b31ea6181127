package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops each typed special char (neither letter, digit nor space); null keeps input.
 */
class SymbolStripFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? = CharFilterUtil.filterChars(
        source, start, end,
        predicate = NonSpecialPredicate,
        appender = CharAppenderFive
    )
}
