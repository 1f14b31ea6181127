/*
 * Holds the body of a price confirmation reply as Gson parses it, with each SerializedName
 * annotation tying a snake_case JSON key to a Kotlin property. Nested lists and objects are read
 * into other response types, such as flight segment groups, passenger price details and time
 * limits. Every property is nullable, so a key missing from the JSON leaves its property null, and
 * readers must handle that. The class extends ModelResponse.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.FeeInformationResponse
import com.prirezo.data.model.response.pnr.AncillaryServiceResponse
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponse
import com.prirezo.data.model.response.pnr.PnrTimeLimitResponse
import com.prirezo.data.model.response.pnr.SummaryPriceDetailResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by the SerializedName string, not by the property name, so renaming a
 * property is harmless. Changing a key breaks the match: if "ssr_details" became "ssr_detail",
 * ssrDetail would never be filled and would stay null.
 */
data class ConfirmPriceResponse(
    @SerializedName("pax_count_infant")
    val paxCountInfant: Int?,
    @SerializedName("pax_count_adult")
    val paxCountAdult: Int?,
    @SerializedName("pax_count_child")
    val paxCountChild: Int?,
    @SerializedName("number_of_seats")
    val numberOfSeats: Int?,
    @SerializedName("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupResponse>?,
    @SerializedName("pax_price_details")
    val paxPriceDetails: List<PaxPriceDetailResponse>?,
    @SerializedName("pax_details")
    val paxDetails: List<PaxDetailResponse>?,
    @SerializedName("total_amount_details")
    val totalAmountDetails: TotalAmountDetailResponse?,
    @SerializedName("point_of_origin_currency")
    val pointOfOriginCurrency: String?,
    @SerializedName("point_of_sale")
    val pointOfSale: String?,
    @SerializedName("ssr_details")
    val ssrDetail: List<SsrDetailResponse>?,
    @SerializedName("fee_information")
    val feeInformation: List<FeeInformationResponse>?,
    @SerializedName("summary_price_details")
    val summaryPriceDetail: List<SummaryPriceDetailResponse>?,
    @SerializedName("ancillary_services")
    val ancillaryServices: List<AncillaryServiceResponse>?,
    @SerializedName("retrieve_time_limit_detail")
    val retrieveTimeLimitDetail: PnrTimeLimitResponse?,
    @SerializedName("total_amount_to_be_paid")
    val totalAmountToBePaid: TotalAmountToBePaidResponse?,
    @SerializedName("is_allow_pay_later")
    val isAllowPayLater: Boolean?,
    @SerializedName("total_reward_point")
    val totalRewardPoint: Double?,
    @SerializedName("activated_payment_gateway")
    val activatedPaymentGateway: String?

) : ModelResponse()
