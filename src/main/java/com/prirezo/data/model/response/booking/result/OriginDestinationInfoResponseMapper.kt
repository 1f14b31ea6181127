/*
 * Converts a parsed OriginDestinationInfoResponse into the domain OriginDestinationInfo. Scalar
 * fields are copied as they are, while trip dates, flexible options and offers go to the three
 * injected child mappers. SearchFlightRootResponseMapper calls this once per leg.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ResponseMapper

import searchflight.OriginDestinationInfo

/**
 * The child mappers are kept for the mapper's lifetime and reused for every leg and every list
 * element.
 */
class OriginDestinationInfoResponseMapper(
    private val tripsDateResponseMapper: TripsDateResponseMapper,
    private val flexibleOptionResponseMapper: FlexibleOptionResponseMapper,
    private val offerResponseMapper: OfferResponseMapper
) : ResponseMapper<OriginDestinationInfo, OriginDestinationInfoResponse> {

    /**
     * Nested values keep their nullness rather than becoming empty: a missing "offers" list gives
     * offers = null, an empty list gives an empty list, and three offers give three domain offers
     * in the same order.
     */
    override fun mapToDomain(response: OriginDestinationInfoResponse): OriginDestinationInfo {
        // The response's tripsDates feeds the domain parameter tripsDate.
        return OriginDestinationInfo(
            destinationLocationName             = response.destinationLocationName,
            originalCode                        = response.originalCode,
            originalLocationName                = response.originalLocationName,
            searchIndex                         = response.searchIndex,
            tripsDate                          = response.tripsDates?.let { tripsDateResponseMapper.mapToDomain(it) },
            departureDate                       = response.departureDate,
            isPartOfRoundTrip                   = response.isPartOfRoundTrip,
            originalCityName                    = response.originalCityName,
            currencyCode                        = response.currencyCode,
            destinationCode                     = response.destinationCode,
            destinationCityName                 = response.destinationCityName,
            flexibleOptions                     = response.flexibleOptions?.map { flexibleOptionResponseMapper.mapToDomain(it) },
            cabin                               = response.cabin,
            fareFamily                          = response.fareFamily,
            fareFamilyName                      = response.fareFamilyName,
            offers                              = response.offers?.map { offerResponseMapper.mapToDomain(it) },
        )
    }
}
