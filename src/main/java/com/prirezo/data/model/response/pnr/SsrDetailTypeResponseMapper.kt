/*
 * Copies an SsrDetailTypeResponse into an SsrDetailType by named arguments, keeping null values
 * and substituting no defaults.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ResponseMapper
import booking.pnr.SsrDetailType

class SsrDetailTypeResponseMapper : ResponseMapper<SsrDetailType, SsrDetailTypeResponse> {
    override fun mapToDomain(response: SsrDetailTypeResponse): SsrDetailType {
        return SsrDetailType(name = response.name, value = response.value)
    }
}
