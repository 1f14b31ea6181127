/*
 * Converts a BaggagePerGuestResponse into the domain BaggagePerGuest, copying each scalar field
 * unchanged and handing every tax entry to the injected TaxResponseMapper.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ResponseMapper
import ancillary2.BaggagePerGuest

class BaggagePerGuestResponseMapper(
    private val taxResponseMapper: TaxResponseMapper
) : ResponseMapper<BaggagePerGuest, BaggagePerGuestResponse> {

    /**
     * A null taxes list stays null rather than becoming empty, an empty list maps to an empty
     * list, and mapped taxes keep their order.
     */
    override fun mapToDomain(response: BaggagePerGuestResponse) = BaggagePerGuest(
        serviceId = response.serviceId,
        settlementCode = response.settlementCode,
        serviceCode = response.serviceCode,
        serviceName = response.serviceName,
        serviceKeyword = response.serviceKeyword,
        rficCode = response.rficCode,
        rficSubCode = response.rficSubCode,
        feeMethod = response.feeMethod,
        feeAmount = response.feeAmount,
        currencyCode = response.currencyCode,
        taxes = response.taxes?.map(taxResponseMapper::mapToDomain),
        checkedBaggageWeight = response.checkedBaggageWeight,
        unit = response.unit,
        totalPackage = response.totalPackage,
        parameterCode = response.parameterCode
    )
}
