/*
 * Holds one pricing component of a booking record as Gson decodes it from JSON, with each property
 * bound to its snake_case key. PricingInfoResponseMapper copies it field by field into the domain
 * PricingInfo. It runs the paxBaseFare, paxFare and farePerFlight lists through their own element
 * mappers.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. Keys absent from the JSON then keep these defaults: null, or false for appliedPromotion
 * and isCheapestOffer. An explicit JSON null still overwrites them with null.
 */
data class PricingInfoResponse (
	@SerializedName("pricing_component_index")
	val pricingComponentIndex: String? = null,
	@SerializedName("fare_basis_code")
	val fareBasisCode: String? = null,
	@SerializedName("pax_base_fare")
	val paxBaseFare: List<PaxBaseFareResponse>? = null,
	@SerializedName("display_fare_amount")
	val displayFareAmount: Double? = null,
	@SerializedName("display_fare")
	val displayFare: Double? = null,
	@SerializedName("discount")
	val discount: Double? = null,
	@SerializedName("applied_fare")
	val appliedFare: Double? = null,
	@SerializedName("fare_level")
	val fareLevel: String? = null,
	@SerializedName("trip_ref_index")
	val tripRefIndex: String? = null,
	@SerializedName("fare_type")
	val fareType: String? = null,
	@SerializedName("fare_type_name")
	val fareTypeName: String? = null,
	@SerializedName("fare_transaction_id")
	val fareTransactionId: String? = null,
	@SerializedName("pricing_unit_id")
	val pricingUnitId: String? = null,
	@SerializedName("fare_class")
	var fareClass: String? = null,
	@SerializedName("reward_point")
	var rewardPoint: Double? = null,
	@SerializedName("applied_promotion")
	var appliedPromotion: Boolean? = false,
	@SerializedName("is_cheapest_offer")
	var isCheapestOffer: Boolean? = false,
	@SerializedName("pax_fare")
	val paxFare: List<PaxBaseFareResponse>? = null,
	@SerializedName("display_total_amount")
	val displayTotalAmount: Double? = null,
	@SerializedName("currency_code")
	val currencyCode: String? = null,
	@SerializedName("air_bound_id")
	val airBoundId: String? = null,
	@SerializedName("total_exchange_fare")
	val totalExchangeFare: Double? = null,
	@SerializedName("fare_per_flight")
	val farePerFlight: List<FarePerFlightResponse>? = null
)  : ModelResponse()
