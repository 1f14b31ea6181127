/*
 * Input filter passing each inserted range to CharFilterUtil.filterChars with DigitPredicate and
 * CharAppenderThree; destination text is not consulted.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? = CharFilterUtil.filterChars(
        source, start, end, DigitPredicate, CharAppenderThree
    )

}
