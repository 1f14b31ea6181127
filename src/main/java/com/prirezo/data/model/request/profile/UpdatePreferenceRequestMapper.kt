/*
 * Builds a preference-update request by mapping each preference parameter through the injected
 * MemberPreferenceRequestMapper.
 */
package com.prirezo.data.model.request.profile

import app.member.UpdatePreferenceParam
import com.prirezo.data.model.request.RequestMapper2

class UpdatePreferenceRequestMapper constructor(
        private val memberPreferenceRequestMapper: MemberPreferenceRequestMapper
) : RequestMapper2<UpdatePreferenceParam, UpdatePreferenceRequest> {
    override fun mapToRequest(param: UpdatePreferenceParam): UpdatePreferenceRequest {
        // A null list stays null and an empty one stays empty; element order and duplicates pass
        // through unchanged.
        return UpdatePreferenceRequest(
                param.memberPreferenceParams?.map(memberPreferenceRequestMapper::mapToRequest)
        )
    }
}
