/*
 * Splits one AddRegulatoryParam into a DetailToAddRequest by feeding the same param to both the
 * document mapper and the personal-detail mapper.
 */
package com.prirezo.data.model.request.checkin

import booking.param.AddRegulatoryParam
import com.prirezo.data.model.request.RequestMapper2

class DetailToAddRequestMapper(
        private val documentRequestMapper: DocumentRequestMapper,
        private val personalDetailRequestMapper: PersonalDetailRequestMapper
) : RequestMapper2<AddRegulatoryParam, DetailToAddRequest> {

    override fun mapToRequest(param: AddRegulatoryParam): DetailToAddRequest {
        // Both mappers are always called, with no null check on the param's fields.
        return DetailToAddRequest(
                document = documentRequestMapper.mapToRequest(param),
                personalDetail = personalDetailRequestMapper.mapToRequest(param)
        )
    }
}
