/*
 * Maps PreferredLanguageDefaultResponse to PreferredLanguageDefault by copying name, language and
 * code as they are. CommonDataBbcResponseMapper calls it only when that section is present.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ResponseMapper
import app.bbc.model.PreferredLanguageDefault

class PreferredLanguageDefaultResponseMapper :
    ResponseMapper<PreferredLanguageDefault, PreferredLanguageDefaultResponse> {
    override fun mapToDomain(response: PreferredLanguageDefaultResponse) =
        PreferredLanguageDefault(
            name = response.name,
            language = response.language,
            code = response.code
        )
}
