/*
 * Turns a PhoneNumberResponse into a PhoneNumberData, copying the four string fields unchanged and
 * handing the nested name to an injected NameResponseMapper.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper

class PhoneNumberResponseMapper constructor(
    private val nameResponseMapper: NameResponseMapper
) : ResponseMapper<PhoneNumberData, PhoneNumberResponse> {

    override fun mapToDomain(response: PhoneNumberResponse): PhoneNumberData {
        return PhoneNumberData(
            countryPhoneExtension = response.countryPhoneExtension,
            number = response.number,
            countryCode = response.countryCode,
            name = response.name?.let {
                // Runs only when name is non-null, so a missing name stays null instead of
                // reaching the name mapper.
                nameResponseMapper.mapToDomain(it)
            },
            purpose = response.purpose
        )
    }
}
