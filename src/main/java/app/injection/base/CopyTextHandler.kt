/*
 * Hands the given text to dialPhoneNumber on the TextView's context. Because toString is called on
 * the nullable value, a null argument arrives as the text "null".
 */
package app.injection.base

import android.widget.TextView
import app.ui.common.dialPhoneNumber

class CopyTextHandler(
    private val textView: TextView
) : (String?) -> Unit {
    override fun invoke(textToCopy: String?) {
        textView.context.dialPhoneNumber(textToCopy.toString())
    }
}
