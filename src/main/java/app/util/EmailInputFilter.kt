package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Filter of e-mail fields: drops each typed whitespace char; null keeps input.
 */
class EmailInputFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? = CharFilterUtil.filterChars(
        source, start, end,
        predicate = { !it.isWhitespace() },
        appender = CharAppenderFive
    )
}
