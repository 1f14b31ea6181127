/*
 * Clickable span for the terms phrase: a tap runs the pair's action, and the phrase is drawn
 * underlined in the app's green color.
 */
package app.topup.buypoint

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.prirezo.app.R

class TermsLinkSpan(
    val termAndLink: Pair<String, () -> Unit>,
    val fragment: BuyPointTermsBottomSheet,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Drops the TextView's pending click, so a tap on the link does not also toggle the
        // checkbox.
        widget.cancelPendingInputEvents()
        termAndLink.second.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.color_green_2)
    }
}
