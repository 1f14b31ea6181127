/*
 * Uses a ServiceItem2's code as point type and its quantity as points.
 */
package com.prirezo.sdk.model.pointcalculator

import booking.ServiceItem2

class PointCreditDetailItemMapper {
    fun mapToPresentation(model: ServiceItem2) = PointCreditDetailItem(
        model.code,
        model.quantity
    )
}
