package com.prirezo.data.model.response.ancillary.add_service

import booking.ancillary.ServiceItem
import com.prirezo.data.model.response.ResponseMapper

class ServiceItemResponseMapper: ResponseMapper<ServiceItem, ServiceItemResponse> {
    /**
     * Null id, travelerId and flightIds become empty values. Quantity, statusCode, prices and
     * details are dropped and never reach ServiceItem.
     */
    override fun mapToDomain(response: ServiceItemResponse): ServiceItem {
        return with(response) {
            ServiceItem(
                id = id.orEmpty(),
                flightIds = flightIds.orEmpty(),
                travelerId = travelerId.orEmpty(),
                // Content of the first description of type "shortText", or empty
                serviceCode = descriptions?.find { it.type == "shortText" }?.content.orEmpty()
            )
        }
    }
}
