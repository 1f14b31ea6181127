/*
 * Handles the click that moves from multi-city results to passenger entry. It reads the currently
 * selected offer, copies its segment groups into the booking view model, records analytics, then
 * navigates. The analytics run in a fixed order: InsiderData is filled and sent as
 * ins_select_flight, then a content-view event, then begin_checkout with one parameter per segment
 * group. The shared InsiderData fields are written here and read back when the event bundle is
 * built.
 */
package app.booking.flightmc

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.model.analytics.InsiderData
import com.prirezo.sdk.model.booking.searchflight.OfferItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment
import androidx.core.os.bundleOf
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import java.io.Serializable
import kotlin.math.pow

class CheckoutViewLogger(
    val fragment: ResultFlightMCFragment
) : (View) -> Unit {

    override fun invoke(view: View) {

        // Assumes the selected fare flow holds an OfferItem; the cast throws on any other value,
        // including null.
        val selectedOffer = fragment.viewModel.selectedFareTypeFlow.value as OfferItem

        // The observable segments and the booking record are both set to the same group list
        // before any logging or navigation.
        fragment.bookingViewModel.segmentsLiveData.value = selectedOffer.flightSegmentGroups
        fragment.bookingViewModel.pnr.flightSegmentGroups = selectedOffer.flightSegmentGroups

        // Flight numbers within a group are joined by commas and groups by dashes, so groups [[A1,
        // A2], [B3]] give A1,A2-B3; null lists add nothing.
        val flightNumber = buildString {
            selectedOffer.flightSegmentGroups?.forEachIndexed { index, group ->
                if (index > 0) append("-")
                group.flightSegmentItems?.forEachIndexed { i, segment ->
                    if (i > 0) append(",")
                    append(segment.flightNumber)
                }
            }
        }

        // This is the unscaled display fare, or 0.0 when pricing or the fare is missing.
        val flightPrice = selectedOffer.pricingInfo?.displayFare ?: 0.0
        val flightType = buildString {
            val item =
                fragment.searchArgs.searchItem?.originsDestinations?.firstOrNull()
            // Only the first origin-destination decides the type; any other value than
            // DOMESTIC_AND_DOMESTIC, including null, counts as international.
            when (item?.typeFlight) {
                "DOMESTIC_AND_DOMESTIC" -> append("domestic")
                else -> append("international")
            }
        }
        val classType = fragment.viewModel.classType

        InsiderData.flightNumber = flightNumber
        InsiderData.flightPrice = flightPrice
        InsiderData.flightType = flightType
        InsiderData.classType = classType
        // The bundle reads InsiderData back, so the four assignments above must come first; the
        // other fields keep whatever values they already hold.
        FragmentAnalytics.logInsiderEvent(
            fragment,
            AnalyticsEvent(
                "ins_select_flight",
                bundleOf(
                    "route_count" to InsiderData.routeCount,
                    "total_passenger" to InsiderData.totalPassenger,
                    "origin" to InsiderData.origin,
                    "destination" to InsiderData.destination,
                    "departure_date" to InsiderData.departureDate,
                    "return_date" to InsiderData.returnDate,
                    "class" to InsiderData.classType,
                    "flight_number" to InsiderData.flightNumber,
                    "flight_price" to InsiderData.flightPrice,
                    "flight_type" to InsiderData.flightType
                )
            )
        )
        // Next, begin_checkout is logged with one FlightParam per group, or with an empty list
        // when the offer has no groups.
        fragment.logFacebookEvents("fb_mobile_content_view")

        (selectedOffer.flightSegmentGroups
            ?.mapIndexed { index: Int, segmentGroup ->
                val places = FlightPlaceParam(
                    segmentGroup.flightSegmentItems?.firstOrNull()?.departureLocationCode,
                    segmentGroup.flightSegmentItems?.lastOrNull()?.arrivalLocationCode,
                    "Depart"
                )

                // Here each number is prefixed with its carrier code, unlike the insider string
                // above.
                val flightNumbers = (segmentGroup.flightSegmentItems ?: emptyList()).map {
                    "${it.carrierCode}${it.flightNumber}"
                }
                // Every group gets the same fare type name: the first selected fare rule's, or
                // null when none is selected.
                val flightType =
                    fragment.fareRuleAdapter.items.firstOrNull { it.isSelect }?.fareTypeName

                // The total amount is scaled down by the currency's decimal places
                val flightPrice: Double =
                    ((fragment.viewModel.selectedFareTypeFlow.value as OfferItem).pricingInfo?.displayTotalAmount
                        ?: 0.0) *
                            10.0.pow(
                                -(fragment.viewModel.searchFlightRoot?.decimalPlace ?: 0)
                            )

                // The index is the group's position; the price above turns a total of 12345 with 2
                // decimal places into 123.45, and stays unscaled when no decimal place is known.
                FlightParam(
                    flightNumbers,
                    places,
                    flightType,
                    flightPrice,
                    index
                )
            }).let { param ->
            fragment.logCheckoutEvent(ArrayList(param.orEmpty()), "begin_checkout")
        }

        val navController = fragment.findNavController()
        // True only when the flag is explicitly true; a missing search item gives false.
        val isInternationalFlights = fragment.searchArgs.searchItem?.isInternationalFlight == true
        // Arguments of the passenger screen; no booking record is passed from here
        val arguments = Bundle()
        arguments.putBoolean("isInternationalFlights", isInternationalFlights)
        // The type check only picks the matching put method; either way the key holds null.
        if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
            arguments.putParcelable("pnrItem", null)
        } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
            arguments.putSerializable("pnrItem", null)
        }
        // Navigation runs last, after every analytics call has been made.
        navController.navigate(
            R.id.to_passengerFragment,
            arguments,
            null
        )
    }
}
