package app.paymentresult

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

/** SpannableString 클릭 리스너
 * @param linkPair 문구와 문구를 눌렀을 때 호출할 클릭 리스너의 Pair
 * @param linkKey 볼드로 표시할 문구
 */
class ClickableLinkSpan(
    private val linkPair: Pair<String, Function0<Unit>>,
    private val linkKey: String,
    private val fragment: PaymentResultSuccessNormalFragment
) : ClickableSpan() {
    /**
     * Runs the listener paired with this text.
     */
    public override fun onClick(widget: View) {
        linkPair.component2().invoke()
    }

    public override fun updateDrawState(ds: TextPaint) {
        // super applies the link color and underline first; both are overridden below.
        super.updateDrawState(ds)
        // linkKey와 같은 문구는 볼드, 나머지는 세미볼드로 표시한다.
        var boldFont: Typeface?
        if (linkPair.component1() == linkKey) boldFont = ResourcesCompat.getFont(fragment.requireActivity(), R.font.opensans_bold)
        else boldFont = ResourcesCompat.getFont(fragment.requireActivity(), R.font.opensans_semi_bold)
        ds.setTypeface(boldFont)
        ds.setColor(ContextCompat.getColor(fragment.requireActivity(), R.color.color_primary_navy_500))
        // Only phrases other than linkKey are underlined, so the linkKey phrase is shown bold with
        // no underline.
        ds.setUnderlineText(linkPair.component1() != linkKey)
    }
}
