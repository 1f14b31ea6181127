/*
 * Converts a domain CheckIn into the parcelable CheckInItem. Seat and element-info entries go
 * through the injected mappers, and the plain strings are copied directly.
 */
package com.prirezo.sdk.model.pnr

import booking.pnr.CheckIn

class CheckInItemMapper(private val seatInfoItemMapper: SeatInfoItemMapper,
                        private val elementInfoItemMapper: ElementInfoItemMapper) {

    fun mapToPresentation(model: CheckIn): CheckInItem {

        val paxId = model.paxId
        val flightSegmentGroupId = model.flightSegmentGroupId
        val status = model.status
        // A null source list stays null and an empty one becomes an empty list. Entries keep their
        // order, with one mapped item per input.
        var seatInfoItems = model.seatInfoList?.let { seatInfoItems ->
            val seatInfoItemsOut = ArrayList<SeatInfoItem>(seatInfoItems.size)
            for (seatInfoItem in seatInfoItems) {
                seatInfoItemsOut.add(seatInfoItemMapper.mapToPresentation(seatInfoItem))
            }
            return@let seatInfoItemsOut
        }
        // The string list is passed through as is, not rebuilt.
        val elements = model.elements
        var elementsInfoItems = model.elementsInfo?.let { elementsInfoItems ->
            val elementsInfoItemsOut = ArrayList<ElementInfoItem>(elementsInfoItems.size)
            for (elementsInfoItem in elementsInfoItems) {
                elementsInfoItemsOut.add(elementInfoItemMapper.mapToPresentation(elementsInfoItem))
            }
            return@let elementsInfoItemsOut
        }

        return CheckInItem(paxId, flightSegmentGroupId, status, seatInfoItems, elements, elementsInfoItems)
    }
}
