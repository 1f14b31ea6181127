/*
 * Maps one StoreDetailResponse to StoreDetail by handing each of its three parts to its own
 * mapper. RegulatoryResponseMapper calls this for every entry in its store details list.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper

class StoreDetailResponseMapper(
        private val documentResponseMapper: DocumentResponseMapper,
        private val phoneNumberResponseMapper: PhoneNumberResponseMapper,
        private val personalDetailResponseMapper: PersonalDetailResponseMapper
) : ResponseMapper<StoreDetail, StoreDetailResponse> {
    override fun mapToDomain(response: StoreDetailResponse): StoreDetail {
        // A null part is never passed to its mapper and stays null in the result, so the inner
        // mappers only receive non-null responses.
        return StoreDetail(
                document = response.document?.let {
                    documentResponseMapper.mapToDomain(it)
                },
                phoneNumber = response.phoneNumber?.let {
                    phoneNumberResponseMapper.mapToDomain(it)
                },
                personalDetail = response.personalDetail?.let {
                    personalDetailResponseMapper.mapToDomain(it)
                }
        )
    }
}
