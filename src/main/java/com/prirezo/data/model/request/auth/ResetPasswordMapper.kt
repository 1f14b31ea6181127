/*
 * Copies the e-mail and membership number from a reset-password param into its request.
 */
package com.prirezo.data.model.request.auth

import app.model.request.ResetPasswordParam
import com.prirezo.data.model.request.RequestMapper2

class ResetPasswordMapper : RequestMapper2<ResetPasswordParam, ResetPasswordRequest> {
    /**
     * Both values pass through unchanged, nulls included.
     */
    override fun mapToRequest(param: ResetPasswordParam): ResetPasswordRequest =
        ResetPasswordRequest(param.emailAddress, param.membershipNumber)
}
