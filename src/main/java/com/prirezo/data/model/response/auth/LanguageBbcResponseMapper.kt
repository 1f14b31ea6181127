/*
 * Copies the three nullable fields of a LanguageBbcResponse straight into LanguageBbc with no
 * defaults, so nulls stay null.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper
import app.bbc.model.LanguageBbc

class LanguageBbcResponseMapper : ResponseMapper<LanguageBbc, LanguageBbcResponse> {

    override fun mapToDomain(response: LanguageBbcResponse) =
        LanguageBbc(
            name = response.name,
            language = response.language,
            code = response.code
        )
}
