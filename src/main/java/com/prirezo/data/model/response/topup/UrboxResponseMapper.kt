/*
 * Turns an UrboxResponse into an Urbox by copying url across, including when it is null.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ResponseMapper
import loyalty.model.Urbox

class UrboxResponseMapper: ResponseMapper<Urbox, UrboxResponse> {
    override fun mapToDomain(response: UrboxResponse): Urbox {
        return Urbox(
            url = response.url
        )
    }
}
