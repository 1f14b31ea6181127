package airport.search

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for airport search field.
 * Accepts input found in the allowed character set or starting with an allowed character.
 */
class AirportInputFilter(
    private val fragment: AirportSearchFragment
) : InputFilter {

    /**
     * Returning null keeps the typed text and returning "" drops it. Text that is a substring of
     * allowCharacterSet is kept. Otherwise the whole text is kept only when its first character is
     * in the set.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source != null) {
            // Reject input outside the allowed character set
            if (!fragment.viewModel.allowCharacterSet.toString().contains(source, false)) {
                if (source.isNotEmpty() && fragment.viewModel.allowCharacterSet.toString().contains(source.subSequence(0, 1).toString(), false)) {
                    return null
                }
                return ""
            }
        }
        return null
    }
}
