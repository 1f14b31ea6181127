/*
 * A clickable span that runs the pair's action on tap and draws its text underlined in
 * color_green_2.
 */
package app.topup.upgrade

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.prirezo.app.R

class LinkSpan(
    private val pair: Pair<String, () -> Unit>,
    private val owner: TermsBottomSheet
) : ClickableSpan() {

    override fun onClick(v: View) {
        // Cancels the view's deferred click, so tapping the link does not also run the text view's
        // own click listener.
        v.cancelPendingInputEvents()
        pair.second.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(owner.requireContext(), R.color.color_green_2)
    }
}
