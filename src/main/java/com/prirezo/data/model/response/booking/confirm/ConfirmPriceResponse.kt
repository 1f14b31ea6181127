package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.FeeInformationResponse
import com.prirezo.data.model.response.pnr.AncillaryServiceResponse
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponse
import com.prirezo.data.model.response.pnr.PnrTimeLimitResponse
import com.prirezo.data.model.response.pnr.SummaryPriceDetailResponse
import jq.b_2

/**
 * Every field is nullable and has no default, so callers must handle null for each one. A null
 * isAllowPayLater is not the same as false. numberOfSeats is its own value, not derived from the
 * three passenger counts, so it can disagree with their sum. As a data class, two instances
 * compare equal when all fields match.
 */
data class ConfirmPriceResponse(
    @b_2("pax_count_infant")
    val paxCountInfant: Int?,
    @b_2("pax_count_adult")
    val paxCountAdult: Int?,
    @b_2("pax_count_child")
    val paxCountChild: Int?,
    @b_2("number_of_seats")
    val numberOfSeats: Int?,
    @b_2("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupResponse>?,
    @b_2("pax_price_details")
    val paxPriceDetails: List<PaxPriceDetailResponse>?,
    @b_2("pax_details")
    val paxDetails: List<PaxDetailResponse>?,
    @b_2("total_amount_details")
    val totalAmountDetails: TotalAmountDetailResponse?,
    @b_2("point_of_origin_currency")
    val pointOfOriginCurrency: String?,
    @b_2("point_of_sale")
    val pointOfSale: String?,
    @b_2("ssr_details")
    val ssrDetail: List<SsrDetailResponse>?,
    @b_2("fee_information")
    val feeInformation: List<FeeInformationResponse>?,
    @b_2("summary_price_details")
    val summaryPriceDetail: List<SummaryPriceDetailResponse>?,
    @b_2("ancillary_services")
    val ancillaryServices: List<AncillaryServiceResponse>?,
    @b_2("retrieve_time_limit_detail")
    val retrieveTimeLimitDetail: PnrTimeLimitResponse?,
    @b_2("total_amount_to_be_paid")
    val totalAmountToBePaid: TotalAmountToBePaidResponse?,
    @b_2("is_allow_pay_later")
    val isAllowPayLater: Boolean?,
    @b_2("total_reward_point")
    val totalRewardPoint: Double?,
    @b_2("activated_payment_gateway")
    val activatedPaymentGateway: String?

) : ModelResponse()
