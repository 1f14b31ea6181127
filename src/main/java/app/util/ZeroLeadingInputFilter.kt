/*
 * Blocks a leading zero: a source equal to "0" inserted at position 0 becomes empty; otherwise
 * null accepts the input unchanged.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

class ZeroLeadingInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? =
        if (source == "0"
                &&
            dstart == 0) {
            ""
        } else null
}
