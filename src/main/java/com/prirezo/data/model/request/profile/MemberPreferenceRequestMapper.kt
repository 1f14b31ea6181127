/*
 * Copies a preference parameter's code, sequence number and value into a MemberPreferenceRequest;
 * UpdatePreferenceRequestMapper applies it to each element of a preference list.
 */
package com.prirezo.data.model.request.profile

import app.member.MemberPreferenceParam
import com.prirezo.data.model.request.RequestMapper2

class MemberPreferenceRequestMapper : RequestMapper2<MemberPreferenceParam, MemberPreferenceRequest> {
    override fun mapToRequest(param: MemberPreferenceParam): MemberPreferenceRequest = MemberPreferenceRequest(
            param.preferenceCode,
            param.sequenceNumber,
            param.preferenceValue
    )
}
