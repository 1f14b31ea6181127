/*
 * Copies a PointTypeDetailModel into a PointTypeDetailItem. Named arguments put
 * locationActivityDate in its third constructor slot even though it is passed last.
 */
package com.prirezo.sdk.model.myactivities

import app.itinerary.PointTypeDetailModel

class PointTypeDetailItemMapper {

    fun mapToPresentation(model: PointTypeDetailModel) = PointTypeDetailItem(
        model.activityType,
        model.activityDate,
        activityDescription = model.activityDescription,
        activityReferenceNumber = model.activityReferenceNumber,
        pointValue = model.pointValue,
        balance = model.balance,
        locationActivityDate = model.locationActivityDate
    )

}
