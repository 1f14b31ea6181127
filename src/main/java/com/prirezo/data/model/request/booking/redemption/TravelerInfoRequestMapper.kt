/*
 * Copies a TravelerInfoParam into a TravelerInfoRequest field by field, with no checks or changes,
 * so a null in the param stays null in the request.
 */
package com.prirezo.data.model.request.booking.redemption

import app.param.TravelerInfoParam
import com.prirezo.data.model.request.RequestMapper2

class TravelerInfoRequestMapper : RequestMapper2<TravelerInfoParam, TravelerInfoRequest> {
    override fun mapToRequest(param: TravelerInfoParam): TravelerInfoRequest {
        // Named arguments bind each param property to its request field, so reordering the
        // constructor's parameters cannot swap values.
        return TravelerInfoRequest(
            travellerType = param.travellerType,
            title = param.title,
            gender = param.gender,
            firstName = param.firstName,
            lastName = param.lastName,
            dateOfBirth = param.dateOfBirth,
            nationality = param.nationality,
            withInfant = param.withInfant
        )
    }
}
