/*
 * Maps a SpecialTextKeyResponse to a SpecialTextKey by copying key and value unchanged, nulls
 * included.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper

import app.bbc.model.SpecialTextKey

class SpecialTextKeyResponseMapper: ResponseMapper<SpecialTextKey, SpecialTextKeyResponse> {
	override fun mapToDomain(response: SpecialTextKeyResponse): SpecialTextKey {
		return SpecialTextKey(
			response.key,
			response.value
		)
	}
}
