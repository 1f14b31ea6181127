/*
 * Turns the province envelope into GetProvinceNew, handing each element to the injected
 * per-province mapper.
 */
package com.prirezo.data.model.response.profile

import app.model2.GetProvinceNew
import com.prirezo.data.model.response.ResponseMapper

class GetProvinceResponseMapper(
        private val provinceNewResponseMapper: ProvinceNewResponseMapper
) :
        ResponseMapper<GetProvinceNew, GetProvinceResponse> {

    override fun mapToDomain(response: GetProvinceResponse): GetProvinceNew {
        // Null data stays null rather than becoming an empty list, and elements are mapped in
        // their original order.
        return GetProvinceNew(
                data = response.data?.map { provinceNewResponseMapper.mapToDomain(it) }
        )
    }
}
