/*
 * Holds parsed fare details, binding each nullable property to its snake_case JSON key through
 * SerializedName.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * All seven fields are nullable Strings, so absent keys pass through mapping as null.
 */
data class FareDetailResponse(
    @SerializedName("fare_level")
    val fareLevel: String?,
    @SerializedName("fare_type")
    val fareType: String?,
    @SerializedName("fare_name")
    val fareName: String?,
    @SerializedName("fare_basis_code")
    val fareBasisCode: String?,
    @SerializedName("fare_transaction_id")
    val fareTransactionId: String?,
    @SerializedName("pricing_unit_id")
    val pricingUnitId: String?,
    @SerializedName("fare_component_id")
    val fareComponentId: String?
) : ModelResponse()
