/*
 * Clickable span that, on click, runs the second element of its label-action pair, and draws its
 * text in the primary navy color with the opensans_bold font and no underline.
 */
package app.checkin.error

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.error.CheckInErrorFragment

class CheckInErrorLinkSpan(private val linkActions: Pair<String, () -> Unit>, private val fragment: CheckInErrorFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        linkActions.second()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.color_primary_navy_500)
        // Both lookups use requireContext, so drawing throws unless the span only renders while
        // its fragment is attached.
        ds.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.opensans_bold)
    }
}
