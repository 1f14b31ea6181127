package com.prirezo.data.model.response.claimbonuspoint

import com.prirezo.data.model.response.ResponseMapper
import claim.ListDrameVik

class DrameVikListResponseMapper(private val drameVikResponseMapper: DrameVikResponseMapper) :
    ResponseMapper<ListDrameVik, DrameVikListResponse> {
    override fun mapToDomain(response: DrameVikListResponse): ListDrameVik {
        // A missing list passes null into ListDrameVik, not an empty list. Item order is kept.
        return ListDrameVik(response.drameVikResponseList?.map { drameVikResponseMapper.mapToDomain(it) })
    }
}
