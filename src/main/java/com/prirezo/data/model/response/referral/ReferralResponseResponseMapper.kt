/*
 * Maps a referral response to the domain Referral by handing over its message as is, null
 * included.
 */
package com.prirezo.data.model.response.referral

import app.referral2.Referral
import com.prirezo.data.model.response.ResponseMapper

class ReferralResponseResponseMapper : ResponseMapper<Referral, ReferralResponse> {
    override fun mapToDomain(response: ReferralResponse) = Referral(response.message)
}
