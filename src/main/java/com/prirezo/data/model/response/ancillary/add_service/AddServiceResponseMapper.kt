/*
 * Turns an AddServiceResponse into the domain AddServices by running each element through the
 * injected error and service-item mappers.
 */
package com.prirezo.data.model.response.ancillary.add_service

import booking.ancillary.AddServices
import com.prirezo.data.model.response.ResponseMapper

class AddServiceResponseMapper(
    private val errorResponseMapper: ErrorResponseMapper,
    private val serviceItemResponseMapper: ServiceItemResponseMapper
) : ResponseMapper<AddServices, AddServiceResponse> {

    override fun mapToDomain(response: AddServiceResponse): AddServices {
        // A null list becomes an empty one, so the domain result is built from non-null lists
        // only.
        val errors = response.errors?.map { errorResponseMapper.mapToDomain(it) } ?: listOf()
        val serviceItems = response.serviceItems?.map { serviceItemResponseMapper.mapToDomain(it) } ?: listOf()

        return AddServices(
            errors = errors,
            serviceItems = serviceItems
        )
    }
}
