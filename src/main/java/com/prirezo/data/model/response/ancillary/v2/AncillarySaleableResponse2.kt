/*
 * Holds one saleable ancillary as Gson reads it from JSON, with each property bound to a
 * snake_case key through @SerializedName. Every field is nullable, so a missing key can surface as
 * null, and AncillarySaleableResponseMapper2 passes that null on.
 */
package com.prirezo.data.model.response.ancillary.v2

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.FeeInformationResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike FlightResponse, fee_information here is a single object rather than a list.
 */
data class AncillarySaleableResponse2(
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
    @SerializedName("flights")
    val flights: List<FlightResponse>?,
    @SerializedName("fee_information")
    val feeInformation: FeeInformationResponse? = null,
    @SerializedName("is_package")
    val isPieceSystem: Boolean? = null
) : ModelResponse()
