/*
 * Builds the domain CheckIn from a CheckInResponse, passing each seat-info and element-info entry
 * to the injected child mappers and copying the other fields as is.
 */
package com.prirezo.data.model.response.pnr

import booking.pnr.CheckIn
import com.prirezo.data.model.response.ResponseMapper

class CheckInResponseMapper(
    private val seatInfoResponseMapper: SeatInfoResponseMapper,
    private val elementInfoResponseMapper: ElementInfoResponseMapper
) : ResponseMapper<CheckIn, CheckInResponse> {
    /**
     * ?.map keeps a null list null, not empty, so an absent list stays distinct from an empty one.
     */
    override fun mapToDomain(response: CheckInResponse): CheckIn =
        CheckIn(
            paxId = response.paxId,
            flightSegmentGroupId = response.flightSegmentGroupId,
            status = response.status,
            seatInfoList = response.seatInfo?.map { seatInfoResponseMapper.mapToDomain(it) },
            elements = response.elements,
            elementsInfo = response.elementsInfo?.map { elementInfoResponseMapper.mapToDomain(it) }
        )
}
