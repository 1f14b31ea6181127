package search

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.search.SearchFragment

/**
 * Runs the action paired with a label of the BBC toggle text.
 */
class ToggleClickableSpan(
    private val action: Pair<String, () -> Unit>,
    private val fragment: SearchFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action.second.invoke()
    }

    /**
     * The labels keep the semibold navy style without the default link underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val context = fragment.requireContext()
        ds.typeface = ResourcesCompat.getFont(context, R.font.opensans_semi_bold)
        ds.color = ContextCompat.getColor(context, R.color.color_primary_navy_500)
        ds.isUnderlineText = false
    }
}
