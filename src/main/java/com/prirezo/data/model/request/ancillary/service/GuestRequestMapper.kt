/*
 * Builds a GuestRequest from a GuestParam by copying all seven fields one to one, with no checks
 * or changes.
 */
package com.prirezo.data.model.request.ancillary.service

import app.booking.params.GuestParam
import com.prirezo.data.model.request.RequestMapper2

class GuestRequestMapper : RequestMapper2<GuestParam, GuestRequest> {

    /**
     * Nulls in the param pass through unchanged into the request.
     */
    override fun mapToRequest(param: GuestParam): GuestRequest {
        return GuestRequest(
            guestId = param.guestId,
            guestType = param.guestType,
            namePrefix = param.namePrefix,
            givenName = param.givenName,
            surName = param.surName,
            parentId = param.parentId,
            dateOfBirth = param.dateOfBirth
        )
    }
}
