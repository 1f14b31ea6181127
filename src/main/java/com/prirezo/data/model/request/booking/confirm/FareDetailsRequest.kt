/*
 * Defines the JSON shape of one fare entry in a confirm-price request. The @SerializedName
 * annotations map each Kotlin property to a snake_case key for Gson.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a caller can fill in only some fields. Under
 * Gson's default settings, null properties are left out of the JSON. segmentId holds a list even
 * though its key, segment_id, is singular.
 */
data class FareDetailsRequest(
        @SerializedName("quantity")
        val quantity: Int? = null,
        @SerializedName("fare_component_id")
        val fareComponentId: String? = null,
        @SerializedName("price_details")
        val priceDetails: PriceDetailsRequest? = null,
        @SerializedName("base_fare")
        val baseFare: Double? = null,
        @SerializedName("fare_type")
        val fareType: String? = null,
        @SerializedName("fare_transaction_id")
        val fareTransactionId: Int? = null,
        @SerializedName("pricing_unit_id")
        val pricingUnitId: Int? = null,
        @SerializedName("return_restriction_ind")
        val returnRestrictionInd: Boolean? = null,
        @SerializedName("fare_basis_code")
        val fareBasisCode: String? = null,
        @SerializedName("total_amount")
        val totalAmount: Double? = null,
        @SerializedName("tax_fare")
        val taxFare: Double? = null,
        @SerializedName("fare_level")
        val fareLevel: String? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("guest_type")
        val guestType: String? = null,
        @SerializedName("segment_id")
        val segmentId: List<String>? = null
) : ModelRequest()
