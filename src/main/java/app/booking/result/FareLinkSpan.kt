/*
 * Clickable span for fare links. A click runs the function stored in the pair, and drawing styles
 * the text semi-bold, navy and underlined.
 */
package app.booking.result

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class FareLinkSpan(
    private val action: Pair<String, () -> Unit>,
    private val fragment: ResultFlightDepartureFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Only the pair's function is used here; its string is not read.
        action.second.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call runs first so that the font, color and underline set below replace its
        // defaults. requireContext throws if the fragment is detached.
        super.updateDrawState(ds)
        val context = fragment.requireContext()
        ds.typeface = ResourcesCompat.getFont(context, R.font.opensans_semi_bold)
        ds.color = ContextCompat.getColor(context, R.color.color_primary_navy_500)
        ds.isUnderlineText = true
    }
}
