/*
 * A clickable span that runs the action paired with a link text. It draws that text underlined in
 * a green color taken from the fragment's context.
 */
package app.exchangepoint2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.prirezo.app.R

internal class TermsLinkSpan(private val term: Pair<String, () -> Unit>, private val fragment: TermsBottomSheetFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        term.second()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        // requireContext throws if the fragment is detached when the span redraws.
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.color_green_2)
    }
}
