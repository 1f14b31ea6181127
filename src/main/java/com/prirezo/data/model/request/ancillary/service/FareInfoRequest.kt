/*
 * Holds the details of one fare as a request body, and Gson writes each property under the JSON
 * name in its annotation rather than the Kotlin name.
 */
package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a partly filled fare can be built; baseFare, pricingUnitId and
 * fareComponentId are whole numbers and the rest are strings.
 */
data class FareInfoRequest(
  @SerializedName("fare_level") val fareLevel: String?,
  @SerializedName("fare_type") val fareType: String?,
  @SerializedName("fare_basis_code") val fareBasisCode: String?,
  @SerializedName("pax_type") val paxType: String?,
  @SerializedName("base_fare") val baseFare: Int?,
  @SerializedName("currency_code") val currencyCode: String?,
  @SerializedName("fare_transacion_id") val fareTransactionId: String?,
  @SerializedName("segment_id") val segmentId: String?,
  @SerializedName("pricing_unit_id") val pricingUnitId: Int?,
  @SerializedName("fare_component_id") val fareComponentId: Int?
) : ModelRequest()
