package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field is nullable, so a payload missing any key still maps; the mapper passes those nulls
 * through unchanged.
 */
data class SaleableResponse(
    @b_2("service_code")
    val serviceCode: String?,
    @b_2("service_name")
    val serviceName: String?,
    @b_2("service_category")
    val serviceCategory: String?,
    @b_2("fee_code")
    val feeCode: String?,
    @b_2("display_name")
    val displayName: String?,
    @b_2("image")
    val image: String?,
    @b_2("description")
    val description: String?,
    @b_2("fee_information")
    val feeInformation: List<FeeInformationResponse>?,
) : ModelResponse()
