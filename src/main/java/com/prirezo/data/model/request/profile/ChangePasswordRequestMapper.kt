/*
 * Maps a MemberNameParam onto a ChangePasswordRequest by copying two of its fields straight
 * across, with no conversion or checks on the values.
 */
package com.prirezo.data.model.request.profile

import com.prirezo.data.model.request.RequestMapper2
import app.member.MemberNameParam

class ChangePasswordRequestMapper : RequestMapper2<MemberNameParam, ChangePasswordRequest> {

    override fun mapToRequest(param: MemberNameParam): ChangePasswordRequest =
        ChangePasswordRequest(
            oldPassword = param.title,
            newPassword = param.givenName
        )
}
