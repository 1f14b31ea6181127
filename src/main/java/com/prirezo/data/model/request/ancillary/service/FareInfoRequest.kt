package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A single fare record. Every field is nullable, and the amount is an Int paired with its own
 * currency code.
 */
data class FareInfoRequest(
  @JsonKey("fare_level") val fareLevel: String?,
  @JsonKey("fare_type") val fareType: String?,
  @JsonKey("fare_basis_code") val fareBasisCode: String?,
  @JsonKey("pax_type") val paxType: String?,
  @JsonKey("base_fare") val baseFare: Int?,
  @JsonKey("currency_code") val currencyCode: String?,
  @JsonKey("fare_transacion_id") val fareTransactionId: String?,
  @JsonKey("segment_id") val segmentId: String?,
  @JsonKey("pricing_unit_id") val pricingUnitId: Int?,
  @JsonKey("fare_component_id") val fareComponentId: Int?
) : ModelRequest()
