/*
 * Shows or hides the promotion banner on the return results screen, based on a numeric promotion
 * status.
 */
package app.booking.result

import android.view.View
import app.tasks.SdkHelpers
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnPromotionStatusObserver(
    val fragment: ResultFlightReturnFragment,
) : (Int?) -> Unit {
    override fun invoke(status: Int?) {
        when {
            // Status 2 shows the applied message in promotionText, together with its icon.
            status == 2 -> {
                fragment.binding.promotionText.text = fragment.getString(R.string.booking_result_promotion_applied)
                fragment.binding.promotionText.visibility = View.VISIBLE
                fragment.binding.iconFirst.visibility = View.VISIBLE
            }
            // Status 1 writes the not-applied message, chosen by whether a session is active, into
            // secondSubtitleText, and shows promotionText and its icon with the text they already
            // hold.
            status == 1 -> {
                fragment.binding.secondSubtitleText.text = if (SdkHelpers.isActiveSession(fragment.sharedPref))
                    fragment.getString(R.string.booking_result_promotion_not_applied_bbc)
                else
                    fragment.getString(R.string.booking_result_promotion_not_applied)
                fragment.binding.promotionText.visibility = View.VISIBLE
                fragment.binding.iconFirst.visibility = View.VISIBLE
            }
            else -> {
                // A null or any other status hides both views.
                fragment.binding.promotionText.visibility = View.GONE
                fragment.binding.iconFirst.visibility = View.GONE
            }
        }
    }
}
