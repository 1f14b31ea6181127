/*
 * A clickable span that passes its stored link text to a callback on tap and draws the link
 * underlined in color_primary_navy_500.
 */
package app.ui.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.prirezo.app.R

class LinkClickSpan(
    private val linkCallback: (String) -> Unit,
    private val linkText: String,
    private val textView: TextView,
    private val paintCallback: ((TextPaint) -> Unit)?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        widget.cancelPendingInputEvents()
        linkCallback(linkText)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val resources = textView.resources
        ds.color = androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.color_primary_navy_500, null)
        ds.isUnderlineText = true
        // Runs last, so the caller's callback can override the color and underline set above.
        paintCallback?.invoke(ds)
    }
}
