/*
 * Converts a SaleableResponse into the domain Saleable by copying each scalar field unchanged and
 * passing every fee entry to an injected FeeInformationResponseMapper.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ResponseMapper
import ancillary2.Saleable

class SaleableResponseMapper(
    private val feeInformationResponseMapper: FeeInformationResponseMapper,
) : ResponseMapper<Saleable, SaleableResponse> {
    /**
     * A null fee list stays null and an empty list stays empty; otherwise the entries are mapped
     * one by one in their original order, so three fee responses give three domain fee objects.
     */
    override fun mapToDomain(response: SaleableResponse): Saleable =
        Saleable(
            serviceCode = response.serviceCode,
            serviceName = response.serviceName,
            serviceCategory = response.serviceCategory,
            feeCode = response.feeCode,
            displayName = response.displayName,
            image = response.image,
            description = response.description,
            feeInformation = response.feeInformation?.map { feeInformationResponseMapper.mapToDomain(it) },
        )
}
