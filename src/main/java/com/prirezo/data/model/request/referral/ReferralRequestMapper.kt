/*
 * Builds the referral request body from referral details, sending the code as invited_name and the
 * url as invited_email.
 */
package com.prirezo.data.model.request.referral

import com.prirezo.data.model.request.RequestMapper2
import app.referral2.ReferralDetails

class ReferralRequestMapper : RequestMapper2<ReferralDetails, ReferralRequest> {
    override fun mapToRequest(param: ReferralDetails): ReferralRequest {
        return ReferralRequest(
            friendName = param.code,
            friendMail = param.url
        )
    }

}
