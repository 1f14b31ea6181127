/*
 * Maps a DistrictResponse to District by copying its plain fields. Each nested WardResponse
 * becomes a domain ward through the injected WardResponseMapper, in list order, and a null ward
 * list stays null.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper
import app.bbc.model.District

class DistrictResponseMapper(private val wardResponseMapper: WardResponseMapper) :
    ResponseMapper<District, DistrictResponse> {

    override fun mapToDomain(response: DistrictResponse): District =
        District(
            code = response.code,
            name = response.name,
            type = response.type,
            wards = response.wardResponses?.map {
                wardResponseMapper.mapToDomain(it)
            }
        )
}
