/*
 * Maps a WardResponse to a Ward by copying code, name and type in that order, keeping nulls.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper

import app.bbc.model.Ward

class WardResponseMapper: ResponseMapper<Ward, WardResponse> {
	override fun mapToDomain(response: WardResponse): Ward {
		return Ward(
			response.code,
			response.name,
			response.type
		)
	}
}
