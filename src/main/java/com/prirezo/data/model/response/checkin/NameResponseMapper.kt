/*
 * Copies both name parts from NameResponse into NameData unchanged, keeping nulls; it holds no
 * state.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper

class NameResponseMapper : ResponseMapper<NameData, NameResponse> {
    override fun mapToDomain(response: NameResponse): NameData = NameData(
        firstName = response.firstName,
        lastName = response.lastName
    )
}
