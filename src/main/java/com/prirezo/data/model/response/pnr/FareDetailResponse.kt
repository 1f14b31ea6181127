package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All seven fields are nullable with no defaults, unlike FarePerFlightResponse, so every argument
 * must be passed.
 */
data class FareDetailResponse(
    @b_2("fare_level")
    val fareLevel: String?,
    @b_2("fare_type")
    val fareType: String?,
    @b_2("fare_name")
    val fareName: String?,
    @b_2("fare_basis_code")
    val fareBasisCode: String?,
    @b_2("fare_transaction_id")
    val fareTransactionId: String?,
    @b_2("pricing_unit_id")
    val pricingUnitId: String?,
    @b_2("fare_component_id")
    val fareComponentId: String?
) : ModelResponse()
