/*
 * Copies a CountryBbcResponse into the CountryBbc domain model field by field, with no defaults or
 * checks, so null fields pass through unchanged.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper
import app.bbc.model.CountryBbc

class CountryBbcResponseMapper : ResponseMapper<CountryBbc, CountryBbcResponse> {

    override fun mapToDomain(response: CountryBbcResponse) =
        CountryBbc(
            name = response.name,
            language = response.language,
            code = response.code,
            countryCode = response.countryCode,
            shortCode = response.shortCode
        )
}
