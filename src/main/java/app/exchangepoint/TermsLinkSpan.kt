/*
 * Clickable span that runs the action paired with a term and draws the term underlined in the
 * app's green color.
 */
package app.exchangepoint

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.prirezo.app.R

class TermsLinkSpan(
    val termAction: Pair<String, () -> Unit>,
    val sheet: TermsExchangePointSheet
) : ClickableSpan() {
    override fun onClick(widget: View) {
        termAction.second()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        // Drawing needs the sheet to be attached to a context.
        ds.color = ContextCompat.getColor(sheet.requireContext(), R.color.color_green_2)
    }
}
