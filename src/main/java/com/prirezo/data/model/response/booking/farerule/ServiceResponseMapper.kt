/*
 * Converts a fare-rule ServiceResponse into the domain Service by copying each field unchanged.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ResponseMapper
import fare.rules.Service

class ServiceResponseMapper  : ResponseMapper<Service, ServiceResponse> {
    /**
     * Named arguments pair each field by name, so nulls pass through as they are and a change in
     * Service's parameter order cannot swap these values.
     */
    override fun mapToDomain(response: ServiceResponse): Service {
        return Service(
            star = response.star,
            fromDate = response.fromDate,
            toDate = response.toDate,
            underline = response.underline,
            name = response.name,
            icon = response.icon,
            serviceCode = response.serviceCode,
            channelRef = response.channelRef,
            value = response.value,
            content = response.content,
            status = response.status
        )
    }
}
