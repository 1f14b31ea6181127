/*
 * Clickable text span for the purchase success screen: a tap invokes the lambda held in the second
 * slot of onClickAction, and drawing shows the text bold, without underline, in the secondary
 * color.
 */
package app.topup.result

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.functional.NoArgFunction
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.result.BuyPointSuccessFragment
import androidx.core.content.ContextCompat

class BuyPointSuccessSpan(
        @JvmField val onClickAction: Pair<String, () -> Any?>,
        @JvmField val fragment: BuyPointSuccessFragment
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction.second.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // requireContext throws if the fragment is detached, so the span must only be drawn while
        // attached.
        val context = fragment.requireContext()
        ds.color = ContextCompat.getColor(context, R.color.color_secondary)
        ds.isFakeBoldText = true
    }
}
