/*
 * Converts a MandatoryByItineraryResponse into MandatoryByItinerary by mapping each entry through
 * the injected DocumentTypeResponseMapper.
 */
package com.prirezo.data.model.response.booking.book

import com.prirezo.data.model.response.ResponseMapper
import booking2.MandatoryByItinerary

class MandatoryByItineraryResponseMapper(
    private val documentTypeResponseMapper: DocumentTypeResponseMapper
) : ResponseMapper<MandatoryByItinerary, MandatoryByItineraryResponse> {
    override fun mapToDomain(response: MandatoryByItineraryResponse): MandatoryByItinerary {
        // A null list stays null and an empty list stays empty, so the two cases remain distinct.
        return MandatoryByItinerary(response.documentTypeList?.map { documentTypeResponseMapper.mapToDomain(it) })
    }
}
