/*
 * Immutable pricing record for one fare: codes and classes, Double amounts, per-passenger and
 * per-flight breakdowns, and string reference IDs.
 */
package booking.pnr

import app.common.BaseModel

/**
 * appliedPromotion and isCheapestOffer default to false, while every other field defaults to null.
 * paxBaseFare and paxFare share the PaxBaseFare element type. Amounts are Double, so sums may show
 * rounding error.
 */
data class PricingInfo(
    val pricingComponentIndex: String? = null,
    val fareBasisCode: String? = null,
    val paxBaseFare: List<PaxBaseFare>? = null,
    val displayFareAmount: Double? = null,
    val displayFare: Double? = null,
    val discount: Double? = null,
    val appliedFare: Double? = null,
    val fareLevel: String? = null,
    val tripRefIndex: String? = null,
    val fareType: String? = null,
    val fareTypeName: String? = null,
    val fareTransactionId: String? = null,
    val pricingUnitId: String? = null,
    val fareClass: String? = null,
    val rewardPoint: Double? = null,
    val appliedPromotion: Boolean? = false,
    val isCheapestOffer: Boolean? = false,
    val farePerFlight: List<FarePerFlight>? = null,
    val paxFare: List<PaxBaseFare>? = null,
    val displayTotalAmount: Double? = null,
    val currencyCode: String? = null,
    val totalExchangeFare: Double? = null,
    val airBoundId: String? = null
) : BaseModel()
