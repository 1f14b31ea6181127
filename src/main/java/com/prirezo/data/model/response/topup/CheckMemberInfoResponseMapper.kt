/*
 * Converts a CheckMemberInfoResponse into the domain CheckMemberInfo by copying its message
 * unchanged, so a null message stays null.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.CheckMemberInfo

class CheckMemberInfoResponseMapper : ResponseMapper<CheckMemberInfo, CheckMemberInfoResponse> {

    override fun mapToDomain(response: CheckMemberInfoResponse): CheckMemberInfo {
        return CheckMemberInfo(
                message = response.message
        )
    }
}
