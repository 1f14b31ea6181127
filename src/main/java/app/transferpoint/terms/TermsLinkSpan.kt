/*
 * A clickable span that draws its text underlined in the sheet's green colour and runs the action
 * stored in the pair's second element when tapped.
 */
package app.transferpoint.terms

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.prirezo.app.R

class TermsLinkSpan(private val linkAction: Pair<String, () -> Unit>, private val sheet: TermsTransferPointSheet) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        // Drops the TextView's own pending click, so tapping the link does not also fire the text
        // view's click listener.
        widget.cancelPendingInputEvents()
        linkAction.second.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(sheet.requireContext(), R.color.color_green_2)
    }
}
