/*
 * Converts one AddServicesParam into a ServiceRequest by copying its fields and rebuilding each of
 * its parameters as a ParameterRequest.
 */
package com.prirezo.data.model.request.ancillary.add_service

import com.prirezo.data.model.request.RequestMapper2
import services.params.ServicesParam

class ServiceRequestMapper : RequestMapper2<ServicesParam.AddServicesParam, ServiceRequest> {
    override fun mapToRequest(param: ServicesParam.AddServicesParam): ServiceRequest {
        return ServiceRequest(
            serviceId = param.serviceId,
            travelerId = param.travelerId,
            serviceCode = param.serviceCode,
            flightId = param.flightId,
            totalPackage = param.totalPackage,
            parameters = param.parameters?.map {
                // Arguments are positional, code then value, and value goes through toString() to
                // fit the String field; a null parameters list maps to null, not an empty list.
                ParameterRequest(
                    it.code,
                    it.value.toString()
                )
            }
        )
    }
}
