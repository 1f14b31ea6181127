/*
 * Handles the Continue tap on the return-flight screen. It commits the selected group, notifies
 * the listener, and either starts a rebook exchange confirmation or navigates to the passenger
 * screen. It then builds a begin_checkout analytics payload from the selected segments and sends a
 * search event for the final selection.
 */
package app.booking.result

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import kotlin.math.pow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ReturnContinueClickHandler(
        private val fragment: ResultFlightReturnFragment,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // This must run before selectedFlightSegments is read, so the listener and analytics see
        // the committed selection.
        fragment.viewModel.selectedGroup()
        fragment.fragmentListener.onFlightListUpdated(fragment.viewModel.selectedFlightSegments)
        fragment.viewModel.isSelectionPending = false
        fragment.viewModel.isSelectionDone = true

        // Rebooking runs the confirmation in viewModelScope, so it continues after this click
        // handler returns. Other flows navigate with an international-flight flag, which defaults
        // to false when the search item is missing.
        if (fragment.fragmentArgs.appFeature == "REBOOK") {
            val confirmation = RebookExchangeConfirmation(fragment.viewModel, fragment.bookingViewModel.pnrItem)
            fragment.viewModel.viewModelScope.launch { confirmation() }
        } else {
            val isInternationalFlights = fragment.fragmentArgs.searchItem?.isInternationalFlight == true
            val bundle = Bundle()
            bundle.putBoolean("isInternationalFlights", isInternationalFlights)
            fragment.findNavController().navigate(R.id.to_passengerFragment, bundle)
        }

        val searchItem = fragment.fragmentArgs.searchItem

        val originDestinationInfo = searchItem?.originsDestinations
        val gaDepartFromCode = originDestinationInfo?.first()?.departureLocationCode
        val gaDestinationCode = originDestinationInfo?.first()?.arrivalLocationCode
        val tripType = fragment.fragmentArgs.searchItem?.tripType
        // For RT, every item reports the search's first-leg origin and destination. Other trip
        // types use each item's first-segment departure and last-segment arrival.
        val data = fragment.viewModel.selectedFlightSegments.mapIndexed { index, item ->
            val from = if (tripType == "RT")
                gaDepartFromCode else item.flightSegmentItems?.first()?.departureLocationCode
            val to = if (tripType == "RT")
                gaDestinationCode else item.flightSegmentItems?.last()?.arrivalLocationCode
            // Only the second item of a round trip is labelled Return, and every other item,
            // including all multi-city legs, is labelled Depart.
            val gaFlow = when {
                index == 1 && tripType == "RT" -> "Return"
                else -> "Depart"
            }
            // Flight identifiers join the carrier code and the number, so AB with 123 becomes
            // AB123.
            FlightParam((item.flightSegmentItems ?: emptyList()).map { "${it.carrierCode}${it.flightNumber}" },
                          FlightPlaceParam(from, to, gaFlow),
                          item.lstFareRule?.first()?.fareTypeName,
                          10.0.pow(-(item.decimalPlace ?: 0)) * (item.displayFare ?: 0.0),
                          index)
        }
        // Tracking happens after navigation or the coroutine launch is dispatched, using the
        // fragment's arguments and not the view model's search item.
        fragment.trackEvent("begin_checkout", data)

        // chỉ track event FB cho selected flight cuối cùng
        fragment.trackSearchEvent(fragment.viewModel.selectedFlightSegments.last(),
                                  "fb_mobile_content_view")
    }

}
