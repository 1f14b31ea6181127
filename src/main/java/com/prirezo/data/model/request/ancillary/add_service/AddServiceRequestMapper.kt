/*
 * Builds an UpdateServicesRequest from an UpdateServicesParam, handing each add-service entry to
 * the injected ServiceRequestMapper.
 */
package com.prirezo.data.model.request.ancillary.add_service

import com.prirezo.data.model.request.RequestMapper2
import services.params.ServicesParam
import services.params.UpdateServicesParam

class AddServiceRequestMapper(
    private val serviceRequestMapper: ServiceRequestMapper
) :
    RequestMapper2<UpdateServicesParam, UpdateServicesRequest> {
    override fun mapToRequest(param: UpdateServicesParam): UpdateServicesRequest {
        // Only AddServicesParam entries are kept: [add, other, add] yields two ServiceRequests,
        // and a null list stays null; serviceIds, journeyId and serviceIdsRemove keep their null
        // defaults.
        return UpdateServicesRequest(
            pnrCode = param.pnrCode,
            lastName = param.lastName,
            serviceId = param.serviceId,
            services = param.services
                ?.filterIsInstance<ServicesParam.AddServicesParam>()
                ?.map(serviceRequestMapper::mapToRequest)
        )
    }
}
