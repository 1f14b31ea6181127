package app.paymentresult

import androidx.core.os.bundleOf
import app.util.AppUtils
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.FlightParam
import com.prirezo.sdk.model.analytics.NumberPassengersParam

/**
 * The analytics "purchase" event of a paid or reserved booking, with the same keys as the
 * add_payment_info event of the payment screen; e-mail and phone go out only as MD5 hashes.
 */
fun purchaseEvent(
    origin: String?,
    destination: String?,
    pnrNumber: String?,
    value: Double,
    tax: Double,
    paymentType: String,
    flights: List<FlightParam>?,
    departureDate: String?,
    returnDate: String?,
    passengers: NumberPassengersParam,
    tripType: String?,
    pageLocale: String?,
    localeGroup: String?,
    currency: String?,
    coupon: String?,
    promoCode: String?,
    source: String,
    email: String?,
    phoneNumber: String?,
    paymentTransactionId: String?
): AnalyticsEvent = AnalyticsEvent(
    "purchase",
    bundleOf(
        "transaction_id" to pnrNumber,
        "currency" to currency,
        "value" to value,
        "tax" to tax,
        "coupon" to coupon,
        "bbc_promocode" to promoCode,
        "payment_type" to paymentType,
        "items" to flights?.map { it.toBundle() }?.toTypedArray(),
        "origin" to origin,
        "destination" to destination,
        "OWtravelDate" to departureDate,
        "RTtravelDate" to returnDate,
        "numberofAdults" to passengers.adults,
        "numberofChildren" to passengers.children,
        "numberofInfants" to passengers.infants,
        "trip_type" to tripType,
        "page_locale" to pageLocale,
        "locale_group" to localeGroup,
        "booking_source" to source,
        "pax_em" to email?.let { AppUtils.md5Hex(it) },
        "pax_pn" to phoneNumber?.let { AppUtils.md5Hex(it) },
        "payment_transaction_id" to paymentTransactionId
    )
)
