/*
 * Copies one parsed point entry field by field into the domain PointTypeDetailModel;
 * ActivityDetailResponseMapper uses it for both of its point lists.
 */
package com.prirezo.data.model.response.myactivities

import com.prirezo.data.model.response.ResponseMapper
import app.itinerary.PointTypeDetailModel

class PointTypeDetailResponseMapper : ResponseMapper<PointTypeDetailModel, PointTypeDetailResponse> {
    /**
     * No default is applied here, so nulls pass through and every value stays a string.
     */
    override fun mapToDomain(response: PointTypeDetailResponse): PointTypeDetailModel {
        return PointTypeDetailModel(
            activityType = response.activityType,
            activityDate = response.activityDate,
            locationActivityDate = response.locationActivityDate,
            activityDescription = response.activityDescription,
            activityReferenceNumber = response.activityReferenceNumber,
            pointValue = response.pointValue,
            balance = response.balance
        )
    }
}
