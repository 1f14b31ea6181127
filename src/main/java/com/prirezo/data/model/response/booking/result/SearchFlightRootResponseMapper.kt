/*
 * Turns a SearchFlightRootResponse into the domain SearchFlightRoot, passing each leg to
 * OriginDestinationInfoResponseMapper and the error to ErrorTypeResponseMapper.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ResponseMapper

import searchflight.SearchFlightRoot

class SearchFlightRootResponseMapper(
    private val originDestinationInfoResponseMapper: OriginDestinationInfoResponseMapper,
    private val errorTypeResponseMapper: ErrorTypeResponseMapper
) : ResponseMapper<SearchFlightRoot, SearchFlightRootResponse> {

    /**
     * A null leg list or error type stays null. For example, two legs map to two domain legs in
     * their original order, and a response that carries only an error keeps originDestinationInfo
     * null.
     */
    override fun mapToDomain(response: SearchFlightRootResponse): SearchFlightRoot {
        return SearchFlightRoot(
            tripType            = response.tripType,
            showFullFare        = response.showFullFare,
            bookingSessionId    = response.bookingSessionId,
            originDestinationInfo   = response.originDestinationInfo?.map { odInfo ->
                originDestinationInfoResponseMapper.mapToDomain(odInfo)
            },
            soldOutOdCount      = response.soldOutOdCount,
            errorType           = response.errorType?.let { errorTypeResponseMapper.mapToDomain(it) },
            decimalPlace        = response.decimalPlace,
        )
    }
}
