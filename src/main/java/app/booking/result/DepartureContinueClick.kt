/*
 * Handles the departure results submit button. It reads the button's current label to choose
 * between starting the return search and moving forward, then reports the selected flights to
 * analytics. The label also sets the ecommerce event name. Both analytics calls at the end run on
 * every branch.
 */
package app.booking.result

import android.view.View
import androidx.lifecycle.viewModelScope
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import kotlin.math.pow
import kotlinx.coroutines.launch

class DepartureContinueClick(private val fragment: ResultFlightDepartureFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val btnTextRef = ResultFlightDepartureFragment.getBinding(fragment).submitButton.text
        // Labels are compared with localized strings. A label that matches none of them falls
        // through to the else branch, which sends begin_checkout without navigating.
        val ecommerceEvent =
            if (btnTextRef == fragment.getString(R.string.booking_result_flight_return)
                || btnTextRef == fragment.getString(R.string.booking_result_flight_multi)
                || btnTextRef == fragment.getString(R.string.rebook_flight_confirm)
            ) {
                // Return, multi-city and rebook-confirm labels start the return search and report
                // add_to_cart.
                fragment.viewModel.setSearchReturn()
                "add_to_cart"
            } else {
                if (btnTextRef == fragment.getString(R.string.next)
                    || btnTextRef == fragment.getString(R.string.rebook_flight_confirm_next)
                ) {
                    // In a REBOOK flow with exactly one origin-destination pair, a
                    // RebookExchangeConfirmation runs in the view model scope instead of
                    // navigating. Any other count, a null search item, or any other feature
                    // navigates with null.
                    if (fragment.bookingViewModel.pnrItem.appFeature == "REBOOK") {
                        if (fragment.viewModel.searchItem?.originsDestinations?.size == 1) {
                            val confirmation = RebookExchangeConfirmation(
                                fragment.viewModel,
                                fragment.bookingViewModel.pnrItem
                            )
                            fragment.viewModel.viewModelScope.launch { confirmation() }
                        } else {
                            fragment.navigateToNext(null)
                        }
                    } else {
                        fragment.navigateToNext(null)
                    }
                }
                "begin_checkout"
            }
        fragment.sendEcommerceEvent(
            ecommerceEvent,
            fragment.viewModel.selectedFlightSegments.map {
                FlightParam(
                    (it.flightSegmentItems ?: emptyList()).map { segment -> segment.carrierCode + segment.flightNumber },
                    FlightPlaceParam(
                        it.flightSegmentItems?.run { firstOrNull()?.departureLocationCode },
                        it.flightSegmentItems?.run { lastOrNull()?.arrivalLocationCode },
                        "Depart",
                    ),
                    it.lstFareRule?.firstOrNull()?.fareTypeName,
                    (it.displayFare ?: 0.0) * 10.0.pow(-(it.decimalPlace ?: 0)),
                    0
                )
            }
        )
        // Only the first selected segment group is sent, and null is passed when nothing is
        // selected.
        fragment.sendFlightAnalytics(
            fragment.viewModel.selectedFlightSegments.firstOrNull(),
            "fb_mobile_content_view"
        )
    }
}
