/*
 * Reacts to a loaded booking record on the payment result screen: it logs purchase analytics,
 * fills a seat list for each group, feeds the flight list and, for unpaid bookings, shows a
 * tappable deadline notice. PnrLoadedHandler is a function object over PnrItem, so it can be
 * passed wherever a (PnrItem) -> Unit callback is expected. invoke reads the analytics data from
 * the fragment's view model rather than from its argument, while the seat list and on-screen state
 * come from the argument. The steps run in a fixed order: both purchase events, then seat filling
 * before the adapter gets the groups, then the unpaid notice, the amount details and the email
 * dialog.
 */
package app.paymentresult

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import app.binding.adapter.AmountDetailFactory
import app.databinding2.PaymentNowBinding
import app.support.AppUtils
import app.ui.FragmentAnalytics
import app.ui.common.ContextUtils
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.FlightPlaceParam
import com.prirezo.sdk.model.analytics.NumberPassengersParam
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.getDateTimeDurationFlight
import com.prirezo.sdk.model.pnr.getDestination
import com.prirezo.sdk.model.pnr.getNumberOfAdult
import com.prirezo.sdk.model.pnr.getNumberOfChild
import com.prirezo.sdk.model.pnr.getNumberOfInfant
import com.prirezo.sdk.model.pnr.getOrigin
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlin.math.pow

/**
 * Holds only the fragment, so every call works on whatever the fragment's view models and binding
 * hold at that moment.
 */
class PnrLoadedHandler(
    private val fragment: PaymentResultSuccessNormalFragment,
) : (PnrItem) -> Unit {

    /**
     * Writes a comma-separated seat summary onto each passenger copy of every segment group and
     * sets each group's trip type. The pnrItem passed in is changed in place.
     */
    private fun PnrItem.saveSeatNoToPassenger() {
        // A null group list leaves the record untouched, and a null passenger list sets each
        // group's passengerItems to null.
        this.flightSegmentGroups?.forEach { group ->
            // Each segment group gets its own passenger copies so the seat list is per group
            val passengers = this.passengers?.map { passenger ->
                passenger.copy(
                    namePrefix = passenger.namePrefix,
                    firstName = passenger.firstName,
                    lastName = passenger.lastName,
                    paxId = passenger.paxId
                )
            }
            // Seats are gathered per passenger across all segments of the group, so a passenger on
            // a two-leg group ends up with both seats in one string.
            passengers?.forEach { passenger ->
                val seatNoBuilder = StringBuilder()
                // The segments set the order of the seats: for each segment in turn, every
                // ancillary service is scanned, so seats are appended in segment order.
                group.flightSegmentItems?.forEach { it ->
                    this.ancillaryServices?.forEach { ancillaryItem ->
                        if (ancillaryItem.paxId.equals(passenger.paxId, ignoreCase = false)) {
                            // Only services whose paxId matches exactly (case-sensitive) reach
                            // this point.
                            val ancillaryDetail = ancillaryItem.ancillaryDetails
                            // A service counts as a seat only when its flightId matches this
                            // segment and its ssrCode is exactly "SEAT". Other services, such as
                            // baggage, are skipped.
                            if (ancillaryDetail?.flightId.equals(
                                    it.flightId,
                                    ignoreCase = false
                                ) && ancillaryDetail?.ssrCode.equals(
                                    "SEAT",
                                    ignoreCase = false
                                )
                            ) {
                                // The separator goes in before every seat except the first, so
                                // segments with seats 12A and 3C give "12A, 3C".
                                if (seatNoBuilder.isNotEmpty()) {
                                    seatNoBuilder.append(", ")
                                }
                                seatNoBuilder.append(ancillaryDetail?.seatDetail?.position)
                            }
                        }
                    }
                }
                // A passenger with no matching seat gets an empty string, not null.
                passenger.lstSeat = seatNoBuilder.toString()
            }
            // Replacing passengerItems with the copies gives each group a seat summary that does
            // not touch the other groups' passengers.
            group.passengerItems = passengers as MutableList<PassengerItem>?
            group.tripType = this.tripTypeResApi
        }
    }

    /**
     * The purchase event below is built from the view model's pnrItemResult content. If that
     * content is null, this event is skipped, but the rest of the method still runs.
     */
    override fun invoke(pnrItem: PnrItem) {
        // statusCode decides the payment label: 0 gives "PayLater" and any other value, null
        // included, gives "PayNow".
        fragment.viewModel.pnrItemResult.value?.content?.let { content ->
            val statusCode = fragment.viewModel.statusCodeLiveData.value
            // Inside run, unqualified names such as pnrNumber, totalAmount and decimalPlaces refer
            // to content.
            content.run {
                // Builds one FlightParam per segment group. The ids join carrier code and flight
                // number, so carrier VN with flight 123 gives "VN123".
                val flightParams = this.flightSegmentGroups?.mapIndexed { index, it ->
                    FlightParam(
                        ids = it.flightSegmentItems?.map { it.carrierCode + it.flightNumber },
                        flightPlace = FlightPlaceParam(
                            origin = if (this.tripTypeResApi == "RT") getOrigin(
                                this
                            ) else it.flightSegmentItems?.firstOrNull()?.departureLocationCode,
                            destination = if (this.tripTypeResApi == "RT") getDestination(
                                this
                            ) else it.flightSegmentItems?.lastOrNull()?.arrivalLocationCode,
                            tripType = if (this.tripTypeResApi == "RT" && index == 1) "Return" else "Depart",
                        ),
                        type = it.fareDetail?.fareName,
                        price = (this.totalAmount ?: 0.0).times(10.0.pow(-(this.decimalPlaces ?: 0))),
                        index = index
                    )
                }
                // Passenger counts by type come from the whole record, not from each group.
                val numberOfPassengers = NumberPassengersParam(
                    adults = getNumberOfAdult(this),
                    children = getNumberOfChild(this),
                    infants = getNumberOfInfant(this)
                )
                // Only the first component of the first group's duration is kept, turned from an
                // ISO timestamp with milliseconds into a yyyy-MM-dd date. The fallback
                // listOf(null, null) keeps the [0] index valid when there are no segments.
                val travelDuration = (this.flightSegmentGroups?.firstOrNull()?.flightSegmentItems
                    ?.let { getDateTimeDurationFlight(it) }
                    ?.let {
                        // Null components stay null instead of being passed to the formatter.
                        it.toList().map { item ->
                            if (item == null) null else DateUtils.formatDateTime(
                                ContextUtils.getAppLocale(fragment.requireContext()),
                                item,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd",
                                false
                            )
                        }
                    } ?: listOf(null, null))[0]
                // The return date is filled only for "RT" trips, from the last group. Other trip
                // types, or a missing group, give null.
                val returnDuration = (this.flightSegmentGroups?.lastOrNull()?.flightSegmentItems?.let { items ->
                    (if (this.tripTypeResApi == "RT") getDateTimeDurationFlight(items).toList() else listOf(null, null)).map { item ->
                        if (item == null) null else DateUtils.formatDateTime(
                            ContextUtils.getAppLocale(fragment.requireContext()),
                            item,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "yyyy-MM-dd",
                            false
                        )
                    }
                } ?: listOf(null, null))[0]
                // The tax total adds every tax line (missing amounts count as 0.0) plus VAT. It is
                // null when the tax list itself is null, and that null is logged as 0.0.
                val totalTax = this.itineraryPriceSummary?.tax?.sumOf { it.amount ?: 0.0 }
                    ?.plus(this.itineraryPriceSummary?.vat?.amount ?: 0.0)
                // Amounts are scaled by decimalPlaces: a totalAmount of 150000 with 2 places is
                // logged as 1500.0. Missing values give 0.0, and missing places give a factor of
                // 1.
                FragmentAnalytics.logAnalyticsEvent(
                    fragment = fragment,
                    event = purchaseEvent(
                        getOrigin(this),
                        getDestination(this),
                        pnrNumber,
                        (totalAmount ?: 0.0).times(10.0.pow(-(decimalPlaces ?: 0))),
                        (totalTax ?: 0.0).times(10.0.pow(-(decimalPlaces ?: 0))),
                        if (statusCode == 0) "PayLater" else "PayNow",
                        flightParams,
                        travelDuration,
                        returnDuration,
                        numberOfPassengers,
                        this.tripTypeResApi,
                        fragment.context?.let { ContextUtils.getLocaleTag(it as FragmentContextWrapper) },
                        fragment.context?.let { ContextUtils.getCountryCode(it as FragmentContextWrapper) },
                        this.currencyCode,
                        fragment.bookingViewModel.value.sessionId,
                        if (fragment.bookingViewModel.value.currencyEnabled) fragment.bookingViewModel.value.currencyCode else null,
                        "Booking",
                        this.pnrContact?.emailAddress,
                        this.pnrContact?.phoneNumberCountryCode?.let {
                            // The phone number is built only when a country code and a number are present.
                            this.pnrContact?.phoneNumber?.let { number -> StringBuilder(it).append(number).toString() }
                        },
                        this.paymentTransactionId
                    )
                )
            }
        }

        // Sends a second set of purchase events, but only for statusCode 1. The bare return leaves
        // only this local function, so invoke goes on afterwards.
        fun sendFacebookPurchaseEvent() {
            fragment.viewModel.pnrItemResult.value?.content?.let { content ->
                fragment.viewModel.statusCodeLiveData.value?.let { statusCode ->
                    if (statusCode != 1) return
                    // One passenger count is built and shared by every event this function sends.
                    val numberOfPassengers = NumberPassengersParam(
                        adults = getNumberOfAdult(content),
                        children = getNumberOfChild(content),
                        infants = getNumberOfInfant(content)
                    )
                    // "MC" trips get one event per segment group. Every other trip type gets a
                    // single event for the whole trip.
                    if (content.tripTypeResApi == "MC") {
                        // The map is used only for its side effect: each built event is logged in
                        // the second map, and the resulting list is discarded.
                        content.flightSegmentGroups?.let {
                            // The travel class is the lowercased first word of the fare name, so
                            // "Eco Saver" gives "eco".
                            it.map { group ->
                                val travelClass = group.fareDetail?.fareName?.split(" ")?.firstOrNull()
                                    ?.lowercase()
                                // The dates are taken from the record's first group for every
                                // event in this loop, and both components are passed on as travel
                                // dates.
                                val travelDuration = content.flightSegmentGroups?.firstOrNull()?.flightSegmentItems
                                    ?.let { items -> getDateTimeDurationFlight(items) }
                                    ?.let { duration ->
                                        duration.toList().map { item ->
                                            if (item == null) null else DateUtils.formatDateTime(
                                                ContextUtils.getAppLocale(fragment.requireContext()),
                                                item,
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                                "yyyy-MM-dd",
                                                false
                                            )
                                        }
                                    } ?: listOf(null, null)
                                // Origin and destination come from this group's first departure
                                // and last arrival. The return dates are null. The amount is the
                                // whole booking total, scaled and turned into a Float.
                                AppUtils.buildPurchaseEvent(
                                    group.flightSegmentItems?.firstOrNull()?.departureLocationCode,
                                    group.flightSegmentItems?.lastOrNull()?.arrivalLocationCode,
                                    travelDuration[0],
                                    travelDuration[1],
                                    null,
                                    null,
                                    numberOfPassengers,
                                    travelClass,
                                    content.currencyCode,
                                    (content.totalAmount ?: 0.0).times(
                                        10.0.pow(
                                            -(content.decimalPlaces
                                                ?: 0)
                                        )
                                    ).toFloat()
                                )
                            }.map { event ->
                                FragmentAnalytics.logFacebookEvent(fragment = fragment, event = event)
                            }
                        }
                    } else {
                        // The first group's duration gives both travel dates. The fallback pair
                        // keeps indices 0 and 1 valid.
                        val travelDuration = content.flightSegmentGroups?.firstOrNull()?.flightSegmentItems
                            ?.let { getDateTimeDurationFlight(it) }
                            ?.let {
                                // Each non-null component is reformatted to yyyy-MM-dd with the
                                // app locale.
                                it.toList().map { item ->
                                    if (item == null) null else DateUtils.formatDateTime(
                                        ContextUtils.getAppLocale(fragment.requireContext()),
                                        item,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        "yyyy-MM-dd",
                                        false
                                    )
                                }
                            } ?: listOf(null, null)
                        // The return dates come from the last group only for "RT" trips. Otherwise
                        // both stay null.
                        val returnDuration = content.flightSegmentGroups?.lastOrNull()?.flightSegmentItems?.let { items ->
                            (if (content.tripTypeResApi == "RT") getDateTimeDurationFlight(items).toList() else listOf(null, null)).map { item ->
                                if (item == null) null else DateUtils.formatDateTime(
                                    ContextUtils.getAppLocale(fragment.requireContext()),
                                    item,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "yyyy-MM-dd",
                                    false
                                )
                            }
                        } ?: listOf(null, null)
                        // The travel class comes from the first group's fare name alone, even when
                        // later groups have other fares.
                        FragmentAnalytics.logFacebookEvent(
                            fragment = fragment,
                            event = AppUtils.buildPurchaseEvent(
                                getOrigin(content),
                                getDestination(content),
                                travelDuration[0],
                                travelDuration[1],
                                returnDuration[0],
                                returnDuration[1],
                                numberOfPassengers,
                                content.flightSegmentGroups?.firstOrNull()?.fareDetail?.fareName?.split(" ")?.firstOrNull()?.lowercase(),
                                content.currencyCode,
                                (content.totalAmount ?: 0.0).times(
                                    10.0.pow(
                                        -(content.decimalPlaces
                                            ?: 0)
                                    )
                                ).toFloat()
                            )
                        )
                    }
                }
            }
        }

        // Runs after the purchase event above, so both analytics calls see the same view model
        // state.
        sendFacebookPurchaseEvent()

        // Must run before submitItems so the adapter gets groups that already carry their
        // passenger copies, seat strings and trip type.
        pnrItem.saveSeatNoToPassenger()
        // A record without segment groups submits nothing to the adapter, and the list keeps its
        // earlier items.
        pnrItem.flightSegmentGroups?.let { fragment.flightSegmentAdapter.submitItems(it) }
        // The root layout is shown for every loaded record. Paid records skip the notice block
        // below.
        val binding: PaymentNowBinding = fragment.binding
        binding.rootLayout.visibility = View.VISIBLE
        // Only the exact status "NOT_PAID" builds the payment deadline notice and reveals the
        // payment methods list and the divider.
        if (pnrItem.paymentStatus == "NOT_PAID") {

            // The first time limit is parsed as GMT and shown as "HH:mm - dd/MM/yyyy". A missing
            // limit, or a null result from the formatter, gives an empty string.
            val expiredTime =
                DateUtils.formatDateTime(
                    ContextUtils.getAppLocale(fragment.requireContext()),
                    pnrItem.pnrTimeLimit?.firstOrNull()?.timeLimitUtc ?: "",
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "HH:mm - dd/MM/yyyy",
                    parseInGmt = true
                ) ?: ""

            // This fragment must appear word for word inside the full guide text, because its span
            // is found by searching for it.
            val exportGuideTextPart = fragment.getString(R.string.book_export_pnr_content_part)
            val exportGuideText = fragment.getString(R.string.book_export_pnr_content, expiredTime)

            // The spans are placed on a copy of the formatted guide text, which has the expiry
            // time filled in.
            val spannedPaymentStatus = SpannableString(exportGuideText)
            // Each pair couples a substring of the guide text with the object handed to
            // ClickableLinkSpan as linkPair.
            val guidePairs = arrayOf(
                expiredTime to UnitSupplier,
                exportGuideTextPart to ExportGuideTextLambda(fragment)
            )

            // One clickable span is placed per pair.
            guidePairs.forEach {
                val guideLink = ClickableLinkSpan(
                    linkPair = it,
                    expiredTime,
                    fragment = fragment
                )
                // Each span covers the first occurrence of its substring. If the deadline text
                // also appears earlier in the guide, the earlier copy is the one made clickable.
                spannedPaymentStatus.setSpan(
                    guideLink,
                    exportGuideText.indexOf(it.first),
                    exportGuideText.indexOf(it.first) + it.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // LinkMovementMethod is needed for clicks on the clickable spans to reach them. The
            // transparent highlight hides the default tap highlight.
            binding.statusText.apply {
                text = spannedPaymentStatus
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            binding.methodsList.apply {
                visibility = View.VISIBLE
            }
            binding.divider.apply {
                visibility = View.VISIBLE
            }
        }

        // The amount details use the view model's content, not the pnrItem argument, and are
        // skipped when that content is null.
        fragment.viewModel.pnrItemResult.value?.content?.apply {
            AmountDetailFactory.buildAmountDetails(
                this,
                pnrPrice = this.itineraryPriceSummary
            )
        }
        // The email dialog is requested last, after the screen content is in place, for paid and
        // unpaid bookings alike.
        PaymentResultSuccessNormalFragment.showEmailDialog(fragment)
    }
}
