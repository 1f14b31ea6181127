/*
 * Styles a clickable fare-rule link in the return-flight screen and runs the supplied callback
 * when the link is tapped.
 */
package app.booking.result

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

internal class FareRuleLinkSpan(
        private val action: Pair<String, () -> Unit>, private val fragment: ResultFlightReturnFragment,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Only the pair's second element, the callback, is used on click.
        action.second.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base styling runs first, so the font, colour and underline set below override it.
        super.updateDrawState(ds)
        // requireContext() needs the fragment to be attached when the span is drawn, and apply
        // makes the context the receiver for the resource lookups.
        fragment.requireContext().apply {
            ds.typeface = ResourcesCompat.getFont(this, R.font.opensans_medium)
            ds.color = ContextCompat.getColor(this, R.color.color_primary_navy_500)
            ds.isUnderlineText = true
        }
    }
}
