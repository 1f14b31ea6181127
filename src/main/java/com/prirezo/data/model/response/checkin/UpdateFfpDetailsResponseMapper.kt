/*
 * Turns an UpdateFfpDetailsResponse into domain FfpDetail items by handing each entry to the
 * injected FfpDetailResponseMapper.
 */
package com.prirezo.data.model.response.checkin

import app.boardingpass.FfpDetail

class UpdateFfpDetailsResponseMapper(private val ffpDetailResponseMapper: FfpDetailResponseMapper) {

    fun mapToDomain(response: UpdateFfpDetailsResponse): List<FfpDetail>? {
        // A missing list gives null rather than an empty list, and item order is kept.
        return response.fFPDetails?.map {
            ffpDetailResponseMapper.mapToDomain(it)
        }
    }
}
