/*
 * Turns a PointCalculatorResponse into a BookingDetail and hands each point credit entry to the
 * injected PointCreditDetailResponseMapper.
 */
package com.prirezo.data.model.response.pointcalculator

import com.prirezo.data.model.response.ResponseMapper
import booking.BookingDetail

class PointCalculatorResponseMapper constructor(
    private val pointCreditDetailResponseMapper: PointCreditDetailResponseMapper,
) : ResponseMapper<BookingDetail, PointCalculatorResponse> {

    /**
     * Membership number becomes code, status becomes title and rejection reason becomes type; a
     * null credit list gives null options, while two credit entries give two options in the same
     * order.
     */
    override fun mapToDomain(response: PointCalculatorResponse) = BookingDetail(
        code = response.membershipNumber,
        title = response.status,
        type = response.rejectionReason,
        options = response.pointCreditDetailResponses?.map { pointCreditDetailResponse ->
            pointCreditDetailResponseMapper.mapToDomain(pointCreditDetailResponse)
        }
    )
}
