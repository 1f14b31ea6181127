/*
 * Converts a ProvinceResponse into a Province. Code, name and type are copied unchanged, and each
 * nested district goes through the injected DistrictResponseMapper.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper

import app.bbc.model.Province

class ProvinceResponseMapper(private val districtResponseMapper: DistrictResponseMapper): ResponseMapper<Province, ProvinceResponse> {
	/**
	 * A null districts list stays null, and an empty list maps to an empty list.
	 */
	override fun mapToDomain(response: ProvinceResponse): Province {
		return Province(
			response.code,
			response.name,
			response.type,
			response.districtResponses?.map { districtResponseMapper.mapToDomain(it) }
		)
	}
}
