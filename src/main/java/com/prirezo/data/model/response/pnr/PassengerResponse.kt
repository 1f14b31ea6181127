package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Only the last three fields default to null, so callers may omit them; the first nine must always
 * be passed, even as null.
 */
data class PassengerResponse(
    @b_2("pax_id") val paxId: String?,
    @b_2("parent_pax_id") val parentPaxId: String?,
    @b_2("name_prefix") val namePrefixCode: String?,
    @b_2("first_name") val firstName: String?,
    @b_2("last_name") val lastName: String?,
    @b_2("dob") val dob: String?,
    @b_2("pax_type") val paxType: String?,
    @b_2("ticket_detail") val ticketDetail: TicketDetailResponse?,
    @b_2("loyalty_info") val loyaltyInfo: LoyaltyInfoResponse?,
    @b_2("number_in_party") val numberInParty: String? = null,
    @b_2("is_view_boarding_pass") val isViewBoardingPass: Boolean? = null,
    @b_2("is_allow_checkin_online") val isAllowCheckInOnline: Boolean? = null

    ): ModelResponse()
