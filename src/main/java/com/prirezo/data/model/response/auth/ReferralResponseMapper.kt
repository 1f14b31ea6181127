/*
 * Copies a ReferralResponse into a Referral by position: referrer1 to referrer3, then referee1 to
 * referee3, with nulls passed through.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper

import app.bbc.model.Referral

class ReferralResponseMapper: ResponseMapper<Referral, ReferralResponse> {
	override fun mapToDomain(response: ReferralResponse): Referral {
		return Referral(
			response.referrer1,
			response.referrer2,
			response.referrer3,
			response.referee1,
			response.referee2,
			response.referee3
		)
	}
}
