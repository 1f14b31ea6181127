/*
 * Describes a passenger as received in the PNR data, with Gson mapping snake_case keys onto
 * properties. Ticket and loyalty data stay in their own nested response types.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * A missing JSON key leaves its field null. The last three fields also default to null, so Kotlin
 * callers may leave them out. Note that namePrefixCode reads the name_prefix key.
 */
data class PassengerResponse(
    @SerializedName("pax_id") val paxId: String?,
    @SerializedName("parent_pax_id") val parentPaxId: String?,
    @SerializedName("name_prefix") val namePrefixCode: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("pax_type") val paxType: String?,
    @SerializedName("ticket_detail") val ticketDetail: TicketDetailResponse?,
    @SerializedName("loyalty_info") val loyaltyInfo: LoyaltyInfoResponse?,
    @SerializedName("number_in_party") val numberInParty: String? = null,
    @SerializedName("is_view_boarding_pass") val isViewBoardingPass: Boolean? = null,
    @SerializedName("is_allow_checkin_online") val isAllowCheckInOnline: Boolean? = null

    ): ModelResponse()
