/*
 * Holds one guest's fare details as a Gson request body. Each property is written under the
 * snake_case key named in its field-level SerializedName annotation.
 */
package com.prirezo.data.model.request.rebook

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * All ten properties are nullable and have no defaults, so every caller must supply each value.
 * Under Gson's default settings a null value is left out of the JSON rather than written as null.
 */
data class FareDetailsForGuestRequest(
    @field:SerializedName("fare_level")
    val fareLevel: String?,
    @field:SerializedName("fare_type")
    val fareType: String?,
    @field:SerializedName("fare_basis_code")
    val fareBasisCode: String?,
    @field:SerializedName("fare_class")
    val fareClass: String?,
    @field:SerializedName("guest_type")
    val guestType: String?,
    @field:SerializedName("return_restriction_ind")
    val returnRestrictionInd: Boolean?,
    @field:SerializedName("fare_transaction_id")
    val fareTransactionId: Int?,
    @field:SerializedName("segment_id")
    val segmentId: List<String>?,
    @field:SerializedName("pricing_unit_id")
    val pricingUnitId: Int?,
    @field:SerializedName("fare_component_id")
    val fareComponentId: String?
) : ModelRequest()
