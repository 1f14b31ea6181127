/*
 * Fills the full-fare text view with one of two messages chosen by the flag. It turns the
 * detail-link text inside that message into a clickable span that opens the full-fare title sheet.
 */
package app.booking.result

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class FullFareTextBinder(private val fragment: ResultFlightDepartureFragment) : (Boolean) -> Unit {
    override fun invoke(isFullFare: Boolean) {
        val fullLink = Pair(
            fragment.getString(R.string.booking_result_full_fare_detail),
            FullFareTitleAction(fragment),
        )
        val fullFare = if (isFullFare) fragment.getString(R.string.booking_result_full_fare_true) else fragment.getString(
            R.string.booking_result_full_fare_false
        )
        SpannableString(fullFare).apply spannable@{
            val link = fullLink
            // The span covers the first occurrence of the link text in the message, running from
            // its start index to the start plus its length.
            setSpan(FareLinkSpan(link, fragment), fullFare.indexOf(link.first), fullFare.indexOf(link.first) + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            fragment.binding!!.tvFullFare.apply {
                text = this@spannable
                // LinkMovementMethod lets the span receive taps, and the transparent highlight
                // hides the tap background.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
    }
}
