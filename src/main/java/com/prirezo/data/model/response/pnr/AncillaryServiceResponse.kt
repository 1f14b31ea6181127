/*
 * Gson-deserialized JSON model for one priced ancillary service on a booking, tied to a flight
 * segment group and a passenger.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.TaxResponse
import com.prirezo.data.model.response.ancillary.v2.PromotionResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON stays null.
 * AncillaryServiceResponseMapper turns the nested detail, VAT and promotion objects into domain
 * objects.
 */
data class AncillaryServiceResponse(
    @SerializedName("flight_segment_group_id") val flightSegmentGroupId : String?,
    @SerializedName("pax_id") val paxId : String?,
    @SerializedName("total_amount") val totalAmount : Double?,
    @SerializedName("base_amount") val baseAmount : Double?,
    @SerializedName("ancillary_details") val ancillaryDetails : AncillaryDetailResponse?,
    @SerializedName("currency_code") val currencyCode : String?,
    @SerializedName("vat") val vat : TaxResponse?,
    @SerializedName("promotion") val promotion : PromotionResponse?
) : ModelResponse()
