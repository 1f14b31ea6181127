/*
 * Fills PointCalculatorItem positionally from a BookingDetail's code, title and type, mapping each
 * option through PointCreditDetailItemMapper; null options stay null.
 */
package com.prirezo.sdk.model.pointcalculator

import booking.BookingDetail

class PointCalculatorItemMapper(private val pointCreditDetailItemMapper: PointCreditDetailItemMapper) {

    fun mapToPresentation(model: BookingDetail) = PointCalculatorItem(
        model.code, model.title, model.type,
        model.options?.let { all ->
            all.map { pointCreditDetailItemMapper.mapToPresentation(it) }
        }
    )
}
