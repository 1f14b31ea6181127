package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is optional, so a missing value stays null, except appliedPromotion and
 * isCheapestOffer, which default to false when not supplied. fareClass, rewardPoint and both flags
 * are var and can be changed after construction. paxBaseFare and paxFare share the
 * PaxBaseFareResponse element type.
 */
data class PricingInfoResponse (
	@b_2("pricing_component_index")
	val pricingComponentIndex: String? = null,
	@b_2("fare_basis_code")
	val fareBasisCode: String? = null,
	@b_2("pax_base_fare")
	val paxBaseFare: List<PaxBaseFareResponse>? = null,
	@b_2("display_fare_amount")
	val displayFareAmount: Double? = null,
	@b_2("display_fare")
	val displayFare: Double? = null,
	@b_2("discount")
	val discount: Double? = null,
	@b_2("applied_fare")
	val appliedFare: Double? = null,
	@b_2("fare_level")
	val fareLevel: String? = null,
	@b_2("trip_ref_index")
	val tripRefIndex: String? = null,
	@b_2("fare_type")
	val fareType: String? = null,
	@b_2("fare_type_name")
	val fareTypeName: String? = null,
	@b_2("fare_transaction_id")
	val fareTransactionId: String? = null,
	@b_2("pricing_unit_id")
	val pricingUnitId: String? = null,
	@b_2("fare_class")
	var fareClass: String? = null,
	@b_2("reward_point")
	var rewardPoint: Double? = null,
	@b_2("applied_promotion")
	var appliedPromotion: Boolean? = false,
	@b_2("is_cheapest_offer")
	var isCheapestOffer: Boolean? = false,
	@b_2("pax_fare")
	val paxFare: List<PaxBaseFareResponse>? = null,
	@b_2("display_total_amount")
	val displayTotalAmount: Double? = null,
	@b_2("currency_code")
	val currencyCode: String? = null,
	@b_2("air_bound_id")
	val airBoundId: String? = null,
	@b_2("total_exchange_fare")
	val totalExchangeFare: Double? = null,
	@b_2("fare_per_flight")
	val farePerFlight: List<FarePerFlightResponse>? = null
)  : ModelResponse()
