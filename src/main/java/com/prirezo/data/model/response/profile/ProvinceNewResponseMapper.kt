/*
 * Copies a ProvinceNewResponse field by field into the domain ProvinceNew, with no trimming or
 * parsing.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ResponseMapper
import app.model2.ProvinceNew

class ProvinceNewResponseMapper : ResponseMapper<ProvinceNew, ProvinceNewResponse> {
    /**
     * Latitude and longitude stay Strings here, and nulls pass straight through to the domain
     * object.
     */
    override fun mapToDomain(response: ProvinceNewResponse): ProvinceNew = ProvinceNew(
        name = response.name,
        stateCode = response.stateCode,
        latitude = response.latitude,
        longitude = response.longitude
    )
}
