package analytics

import androidx.core.os.bundleOf
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.NumberPassengersParam

/**
 * The e-commerce step of a flight search (begin_checkout and the like), with the same keys as the
 * two-leg result screens send.
 */
fun createBeginCheckoutEvent(
    eventName: String,
    origin: String?,
    destination: String?,
    items: List<*>,
    departureDate: String?,
    returnDate: String?,
    passengers: NumberPassengersParam,
    tripType: String?,
    languageCode: String?,
    countryCode: String?,
    currencyCode: String?,
    bookingType: Int?,
    totalAmount: Double?
): AnalyticsEvent = AnalyticsEvent(
    eventName,
    bundleOf(
        "origin" to origin, "destination" to destination,
        "items" to items.filterIsInstance<FlightParam>().map { it.toBundle() }.toTypedArray(),
        "departure_date" to departureDate, "return_date" to returnDate,
        "adults" to passengers.adults, "children" to passengers.children, "infants" to passengers.infants,
        "trip_type" to tripType, "language" to languageCode, "country" to countryCode,
        "currency" to currencyCode, "booking_type" to bookingType, "value" to totalAmount
    )
)

/** The marketing SDK's search-result event, with the same keys as the two-leg result screen. */
fun createInsiderSearchEvent(
    routeCount: Int,
    totalPassenger: Int,
    origin: String,
    destination: String,
    departureDate: String,
    returnDate: String,
    voucherCode: String,
    classType: String?,
    flightPriceFrom: Double
): AnalyticsEvent = AnalyticsEvent(
    "ins_search_result",
    bundleOf(
        "route_count" to routeCount, "total_passenger" to totalPassenger,
        "origin" to origin, "destination" to destination, "departure_date" to departureDate,
        "return_date" to returnDate, "voucher_code" to voucherCode, "class" to classType,
        "flight_price_from" to flightPriceFrom
    )
)
