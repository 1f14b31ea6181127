/*
 * Converts an AncillarySaleableResponse2 into the domain AncillarySaleable2 by copying plain
 * fields and handing nested flights and fees to the injected mappers.
 */
package com.prirezo.data.model.response.ancillary.v2

import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper
import booking.ancillary.AncillarySaleable2

class AncillarySaleableResponseMapper2(
    private val flightResponseMapper: FlightResponseMapper,
    private val feeInformationResponseMapper: FeeInformationResponseMapper
) : ResponseMapper<AncillarySaleable2, AncillarySaleableResponse2> {
    /**
     * Null flights stay null, and an empty flight list maps to an empty list.
     */
    override fun mapToDomain(response: AncillarySaleableResponse2) = AncillarySaleable2(
        serviceCode = response.serviceCode,
        serviceName = response.serviceName,
        serviceCategory = response.serviceCategory,
        feeCode = response.feeCode,
        displayName = response.displayName,
        image = response.image,
        description = response.description,
        flights = response.flights?.map { flightResponseMapper.mapToDomain(it) },
        // A single fee is wrapped into a one-element list for the domain model
        feeInformation = response.feeInformation?.let {
            feeInformationResponseMapper.mapToDomain(it)
        }?.let {
            // For example, one fee object yields a list of size one, while a null fee skips both
            // lets and gives null, never an empty list.
            listOf(it)
        },
        isPieceSystem = response.isPieceSystem
    )

}
