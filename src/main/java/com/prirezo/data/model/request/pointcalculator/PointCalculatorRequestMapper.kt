/*
 * Fills a PointCalculatorRequest from a ContactInfo. Each of its four properties is assigned
 * straight from one ContactInfo field, with no conversion or checks on the values.
 */
package com.prirezo.data.model.request.pointcalculator

import booking.ContactInfo
import com.prirezo.data.model.request.RequestMapper2

class PointCalculatorRequestMapper: RequestMapper2<ContactInfo, PointCalculatorRequest> {

    override fun mapToRequest(param: ContactInfo): PointCalculatorRequest =
        PointCalculatorRequest(
            flightDate = param.lastName,
            bookingClass = param.email,
            originalLocation = param.phone,
            destinationLocation = param.nationality
        )
}
