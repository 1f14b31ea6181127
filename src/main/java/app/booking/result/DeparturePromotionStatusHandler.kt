/*
 * Reacts to a nullable promotion status by updating the departure result screen. Status 2 stores
 * the search item's promotion code on the booking view model and shows the applied message. Status
 * 1 shows a not-applied message. Any other value, including null, hides the promotion text and its
 * icon.
 */
package app.booking.result

import android.view.View
import app.tasks.SdkHelpers
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class DeparturePromotionStatusHandler(private val departureFragment: ResultFlightDepartureFragment) :
    (Int?) -> Unit {
    override fun invoke(status: Int?) {
        if (status == 2) {
            // Only this branch writes sessionId. If searchItem or its promotionCode is null,
            // sessionId becomes null.
            departureFragment.bookingViewModel.sessionId = departureFragment.args.searchItem?.promotionCode

            ResultFlightDepartureFragment.getResultBinding(departureFragment).promotionText.text = departureFragment.getString(R.string.booking_result_promotion_applied)
            ResultFlightDepartureFragment.getResultBinding(departureFragment).promotionText.visibility = View.VISIBLE
            ResultFlightDepartureFragment.getResultBinding(departureFragment).iconFirst.visibility = View.VISIBLE
        } else if (status == 1) {
            // The wording depends on whether SdkHelpers.isActiveSession reports the session in
            // sessionPref as active; sessionId is left untouched here.
            ResultFlightDepartureFragment.getResultBinding(departureFragment).promotionText.text = if (SdkHelpers.isActiveSession(departureFragment.sessionPref)) {
                departureFragment.getString(R.string.booking_result_promotion_not_applied_bbc)
            } else {
                departureFragment.getString(R.string.booking_result_promotion_not_applied)
            }

            ResultFlightDepartureFragment.getResultBinding(departureFragment).promotionText.visibility = View.VISIBLE
            ResultFlightDepartureFragment.getResultBinding(departureFragment).iconFirst.visibility = View.VISIBLE
        } else {
            // Null lands here too, so the text and icon from an earlier status are hidden.
            ResultFlightDepartureFragment.getResultBinding(departureFragment).promotionText.visibility = View.GONE

            ResultFlightDepartureFragment.getResultBinding(departureFragment).iconFirst.visibility = View.GONE
        }
    }
}
