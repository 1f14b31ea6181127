/*
 * Builds a Session from a SessionResponse by passing its fields in order.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper

import model.session.Session

class SessionResponseMapper: ResponseMapper<Session, SessionResponse> {
	override fun mapToDomain(response: SessionResponse): Session {
		// The last Session argument is always null, so the response's scopes are not carried into
		// the Session.
		return Session(
			response.tokenType,
			response.accessToken,
			response.refreshToken,
			response.lang,
			response.expireAt,
			response.membershipNumber,
			null
		)
	}
}
