/*
 * Carries one ancillary service item of a booking record as Gson reads it: the flight and SSR it
 * refers to, its codes, type, status, payment status and priority, nested SSR detail types, an
 * optional seat detail and a list of fee entries.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.prirezo.data.model.response.ancillary.FeeInformationResponse
import com.google.gson.annotations.SerializedName

/**
 * feeInformationLst binds to the fee_information key and reuses FeeInformationResponse from the
 * ancillary package. Only isPackage defaults to null, so Kotlin callers may omit that argument but
 * must pass every other one.
 */
data class AncillaryDetailResponse(
    @SerializedName("flight_id")
    val flightId: String?,
    @SerializedName("ssr_id")
    val ssrId: String?,
    @SerializedName("ssr_code")
    val ssrCode: String?,
    @SerializedName("iata_ssr_code")
    val iataSsrCode: String?,
    @SerializedName("ssr_type")
    val ssrType: String?,
    @SerializedName("ssr_remarks")
    val ssrRemarks: String?,
    @SerializedName("payment_status")
    val paymentStatus: String?,
    @SerializedName("ssr_name")
    val ssrName: String?,
    @SerializedName("ssr_status")
    val ssrStatus: String?,
    @SerializedName("ssr_airline_code")
    val ssrAirlineCode: String?,
    @SerializedName("ssr_details_types")
    val ssrDetailTypes: List<SsrDetailTypeResponse>?,
    @SerializedName("seat_detail")
    val seatDetail: SeatDetailResponse?,
    @SerializedName("fee_information")
    val feeInformationLst: List<FeeInformationResponse>?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("is_package")
    val isPackage: Boolean? = null
) : ModelResponse()
