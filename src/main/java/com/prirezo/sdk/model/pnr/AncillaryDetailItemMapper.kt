/*
 * Converts a remote AncillaryDetail into the parcelable AncillaryDetailItem by copying plain
 * fields and passing the nested fee, seat and detail-type objects to injected mappers.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.AncillaryDetail
import com.prirezo.sdk.model.ancillary.FeeInformationItemMapper
import com.prirezo.sdk.model.seat.SeatDetailItemMapper

/**
 * Holds no state beyond the three mappers, so one instance can be reused for any number of
 * records.
 */
class AncillaryDetailItemMapper(
    private val feeInformationItemMapper: FeeInformationItemMapper,
    private val ssrDetailTypeItemMapper: SsrDetailTypeItemMapper,
    private val seatDetailItemMapper: SeatDetailItemMapper
) {
    fun mapToPresentation(model: AncillaryDetail): AncillaryDetailItem {
        return model.run {
            // Null nested values and lists stay null rather than becoming empty; baggageSystem is
            // 1 only when isPackage is true, so both false and null give 0.
            AncillaryDetailItem(
                flightId = flightId,
                ssrId = ssrId,
                ssrCode = ssrCode,
                iataSsrCode = iataSsrCode,
                ssrType = ssrType,
                ssrRemarks = ssrRemarks,
                ssrName = ssrName,
                ssrStatus = ssrStatus,
                paymentStatus = paymentStatus,
                ssrAirlineCode = ssrAirlineCode,
                ssrDetailTypes = ssrDetailTypes?.map { ssrDetailTypeItemMapper.mapToPresentation(it) },
                seatDetail = seatDetail?.let { seatDetailItemMapper.mapToPresentation(it) },
                feeInformation = feeInformation?.let { feeInformationItemMapper.mapToPresentation(it) },
                feeInformationItems = feeInformationItems?.map { feeInformationItemMapper.mapToPresentation(it) },
                priority = priority,
                baggageSystem = if (isPackage == true) 1 else 0
            )
        }
    }
}
