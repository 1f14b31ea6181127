/*
 * Holds one fare entry as Gson reads it, matching snake_case JSON keys to nullable properties.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so callers must expect null for any value the
 * JSON leaves out. baseFare is a Float, so fractional fares keep their decimals.
 */
data class FareDetailsForGuestTypeResponse(
    @SerializedName("segment_ids")
    val segmentIds: List<String>?,
    @SerializedName("fare_basis_code")
    val fareBasisCode: String?,
    @SerializedName("fare_component_id")
    val fareComponentId: String?,
    @SerializedName("fare_level")
    val fareLevel: String?,
    @SerializedName("base_fare")
    val baseFare: Float?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("fare_type")
    val fareType: String?,
    @SerializedName("fare_transaction_id")
    val fareTransactionId: Int?,
    @SerializedName("pricing_unit_id")
    val pricingUnitId: Int?

) : ModelResponse()
