/*
 * Converts the domain SearchFlightRoot into the parcelable SearchFlightRootItem. Scalar fields are
 * copied as they are, and each origin/destination entry and the error type are passed to the
 * injected mappers.
 */
package com.prirezo.sdk.model.booking.searchflight

import searchflight.SearchFlightRoot

class SearchFlightRootItemMapper(
    private val originDestinationInfoItemMapper: OriginDestinationInfoItemMapper,
    private val errorTypeItemMapper: ErrorTypeItemMapper
) {

    fun mapToPresentation(model: SearchFlightRoot) = SearchFlightRootItem(

        tripType = model.tripType,
        showFullFare = model.showFullFare,
        bookingSessionId = model.bookingSessionId,

        originDestinationInfo = model.originDestinationInfo?.map {
            originDestinationInfoItemMapper.mapToPresentation(it)
        },

        soldOutOdCount = model.soldOutOdCount,
        errorType = model.errorType?.let { errorTypeItemMapper.mapToPresentation(it) },
        decimalPlace = model.decimalPlace

    )
}
