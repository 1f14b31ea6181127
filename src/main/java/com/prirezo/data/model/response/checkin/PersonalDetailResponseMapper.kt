/*
 * Maps PersonalDetailResponse to PersonalDetailData, copying the flat fields unchanged and handing
 * the nested name to the injected NameResponseMapper.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper

class PersonalDetailResponseMapper(
    private val nameResponseMapper: NameResponseMapper
) : ResponseMapper<PersonalDetailData, PersonalDetailResponse> {
    override fun mapToDomain(response: PersonalDetailResponse): PersonalDetailData = PersonalDetailData(
        birthDate = response.birthDate,
        birthPlace = response.birthPlace,
        name = response.name?.let { nameResponseMapper.mapToDomain(it) },
        gender = response.gender,
        nationalityCode = response.nationalityCode
    )
}
