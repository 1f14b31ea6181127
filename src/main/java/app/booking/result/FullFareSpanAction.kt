/*
 * Builds the full-fare label on the return results screen. A flag picks one of two texts, the
 * detail phrase inside that text becomes a clickable FareRuleLinkSpan built with a
 * ReturnFullFareWebLoader, and the result goes into tvFullFare.
 */
package app.booking.result

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.annotation.StringRes
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

internal class FullFareSpanAction(
    private val fragment: ResultFlightReturnFragment
) : (Boolean) -> Unit {
    override fun invoke(isTrueFareFamily: Boolean) {
        val links = arrayOf(Pair(
            fragment.getString(R.string.booking_result_full_fare_detail),
            ReturnFullFareWebLoader(fragment)
        ))
        @StringRes val textRes = if (isTrueFareFamily) {
            R.string.booking_result_full_fare_true
        } else {
            R.string.booking_result_full_fare_false
        }
        val text = fragment.getString(textRes)
        val spannableText = SpannableString(text)

        // Both texts must contain the detail phrase. If it is missing, indexOf returns -1 and
        // setSpan throws. For example, a 7-character phrase at index 20 gives the range 20 to 27,
        // with the end exclusive.
        val linkStart = text.indexOf(links[0].first)
        val linkCount = links[0].first.length
        val loadingWebRange = linkStart to linkStart + linkCount
        val loadingWebSpan = FareRuleLinkSpan(links[0], fragment)
        spannableText.setSpan(loadingWebSpan, loadingWebRange.first, loadingWebRange.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val fullFareLabelTv = fragment.binding!!.tvFullFare
        fullFareLabelTv.text = spannableText
        // LinkMovementMethod is what sends taps to the span, and the transparent highlight hides
        // the tap selection colour.
        fullFareLabelTv.movementMethod = LinkMovementMethod.getInstance()
        fullFareLabelTv.highlightColor = Color.TRANSPARENT
    }
}
