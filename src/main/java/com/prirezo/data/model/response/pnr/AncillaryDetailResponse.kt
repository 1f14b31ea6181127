package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.FeeInformationResponse
import jq.b_2

/**
 * Only isPackage has a default, so it alone may be left out when constructing this in Kotlin. The
 * list fields can be null as well as empty, so callers should handle both.
 */
data class AncillaryDetailResponse(
    @b_2("flight_id")
    val flightId: String?,
    @b_2("ssr_id")
    val ssrId: String?,
    @b_2("ssr_code")
    val ssrCode: String?,
    @b_2("iata_ssr_code")
    val iataSsrCode: String?,
    @b_2("ssr_type")
    val ssrType: String?,
    @b_2("ssr_remarks")
    val ssrRemarks: String?,
    @b_2("payment_status")
    val paymentStatus: String?,
    @b_2("ssr_name")
    val ssrName: String?,
    @b_2("ssr_status")
    val ssrStatus: String?,
    @b_2("ssr_airline_code")
    val ssrAirlineCode: String?,
    @b_2("ssr_details_types")
    val ssrDetailTypes: List<SsrDetailTypeResponse>?,
    @b_2("seat_detail")
    val seatDetail: SeatDetailResponse?,
    @b_2("fee_information")
    val feeInformationLst: List<FeeInformationResponse>?,
    @b_2("priority")
    val priority: Int?,
    @b_2("is_package")
    val isPackage: Boolean? = null
) : ModelResponse()
