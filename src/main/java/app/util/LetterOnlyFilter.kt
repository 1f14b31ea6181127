/*
 * Input filter keeping only letters of typed text; CharFilterUtil returns null, accepting input
 * unchanged, when nothing was dropped.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

class LetterOnlyFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? = CharFilterUtil.filterChars(
        source, start, end,
        predicate = LetterPredicate,
        appender = CharAppenderFour
    )
}
