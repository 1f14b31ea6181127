/*
 * Clickable span for the transfer success text: a click runs the second element of its
 * label-action pair, and it draws in the secondary color without an underline.
 */
package app.transferpoint.success

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.prirezo.app.R
import com.prirezo.sdk.ui.evmeren.transferbonuspointsuccess.TransferPointSuccessFragment

class TopUpSuccessLinkSpan(private val linkActions: Pair<String, () -> Unit>, private val fragment: TransferPointSuccessFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        linkActions.second()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.color_secondary)
        // Fake bold emboldens the current typeface at draw time, unlike the font swap in the
        // check-in span.
        ds.isFakeBoldText = true
    }
}
