package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable, so any subset of these keys can be absent. baseFare is a Float, not a
 * whole-number amount.
 */
data class FareDetailsForGuestTypeResponse(
    @b_2("segment_ids")
    val segmentIds: List<String>?,
    @b_2("fare_basis_code")
    val fareBasisCode: String?,
    @b_2("fare_component_id")
    val fareComponentId: String?,
    @b_2("fare_level")
    val fareLevel: String?,
    @b_2("base_fare")
    val baseFare: Float?,
    @b_2("currency")
    val currency: String?,
    @b_2("fare_type")
    val fareType: String?,
    @b_2("fare_transaction_id")
    val fareTransactionId: Int?,
    @b_2("pricing_unit_id")
    val pricingUnitId: Int?

) : ModelResponse()
