package com.prirezo.data.model.response.ancillary.add_service

import booking.ancillary.ServiceItem as ServiceItem2
import com.prirezo.data.model.response.ResponseMapper

class ServiceItemResponseMapper: ResponseMapper<ServiceItem2, ServiceItemResponse> {
    /**
     * Null id, travelerId and flightIds become empty values. Quantity, statusCode, prices and
     * details are dropped and never reach ServiceItem2.
     */
    override fun mapToDomain(response: ServiceItemResponse): ServiceItem2 {
        return with(response) {
            ServiceItem2(
                id = id.orEmpty(),
                flightIds = flightIds.orEmpty(),
                travelerId = travelerId.orEmpty(),
                // Content of the first description of type "shortText", or empty
                serviceCode = descriptions?.find { it.type == "shortText" }?.content.orEmpty()
            )
        }
    }
}
