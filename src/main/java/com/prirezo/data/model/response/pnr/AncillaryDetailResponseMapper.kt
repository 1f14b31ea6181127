package com.prirezo.data.model.response.pnr

import booking.pnr.AncillaryDetail
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper

/**
 * Arguments are positional, so their order must match AncillaryDetail's constructor (its single
 * feeInformation, fourth, is left null). A swap
 * between two fields of the same type still compiles. Absent nested lists or seat detail stay null
 * rather than empty.
 */
class AncillaryDetailResponseMapper(
        private val ssrDetailTypeResponseMapper: SsrDetailTypeResponseMapper,
        private val seatDetailResponseMapper : SeatDetailResponseMapper,
        private val feeInformationResponseMapper: FeeInformationResponseMapper
) : ResponseMapper<AncillaryDetail, AncillaryDetailResponse> {
    override fun mapToDomain(response: AncillaryDetailResponse)= AncillaryDetail(
            response.flightId,
            response.ssrStatus,
            response.ssrName,
            null,
            response.ssrRemarks,
            response.iataSsrCode,
            response.paymentStatus,
            response.ssrType,
            response.ssrDetailTypes?.map { ssrDetailTypeResponseMapper.mapToDomain(it)},
            response.ssrAirlineCode,
            response.seatDetail?.let { seatDetailResponseMapper.mapToDomain(it) },
            response.ssrId,
            response.ssrCode,
            response.feeInformationLst?.map {
                feeInformationResponseMapper.mapToDomain(it)
            },
        response.priority,
        response.isPackage
    )
}
