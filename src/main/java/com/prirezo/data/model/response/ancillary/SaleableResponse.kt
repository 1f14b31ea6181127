/*
 * Defines the payload for one saleable ancillary service as Gson reads it, which
 * SaleableResponseMapper then turns into the domain Saleable.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SaleableResponse(
    @SerializedName("service_code")
    val serviceCode: String?,
    @SerializedName("service_name")
    val serviceName: String?,
    @SerializedName("service_category")
    val serviceCategory: String?,
    @SerializedName("fee_code")
    val feeCode: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("fee_information")
    val feeInformation: List<FeeInformationResponse>?,
) : ModelResponse()
