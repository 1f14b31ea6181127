/*
 * Turns a regulatory check-in response into one flat Regulatory domain object. Each store detail
 * entry is first mapped by StoreDetailResponseMapper. Each output field is then taken from the
 * first mapped entry that holds a non-empty value for it, so different fields can come from
 * different entries. Missing details are mapped only to set a single flag.
 */
package com.prirezo.data.model.response.checkin

import app.boardingpass.Regulatory
import com.prirezo.data.model.response.ResponseMapper

class RegulatoryResponseMapper(
        private val storeDetailResponseMapper: StoreDetailResponseMapper,
        private val missingDetailsResponseMapper: MissingDetailsResponseMapper
) : ResponseMapper<Regulatory, RegulatoryDataResponse> {
    override fun mapToDomain(response: RegulatoryDataResponse): Regulatory {
        // A null storeDetails list leaves this null, and an empty list finds no match. In both
        // cases every field drawn from it below becomes null.
        val storeDetails = response.storeDetails?.map {
            storeDetailResponseMapper.mapToDomain(it)
        }
        // Each field is picked on its own. For example, with entry A (phone number set, no name)
        // and entry B (first name set), phoneNumber comes from A and firstName from B. Empty
        // strings are skipped just like nulls.
        return Regulatory(
                travelerId = response.travelerId,
                statusCleared = response.statusCleared,
                countryPhoneExtension = storeDetails?.firstOrNull { !it.phoneNumber?.countryPhoneExtension.isNullOrEmpty() }?.phoneNumber?.countryPhoneExtension,
                phoneNumber = storeDetails?.firstOrNull { !it.phoneNumber?.number.isNullOrEmpty() }?.phoneNumber?.number,
                countryCode = storeDetails?.firstOrNull { !it.phoneNumber?.countryCode.isNullOrEmpty() }?.phoneNumber?.countryCode,
                firstName = storeDetails?.firstOrNull { !it.personalDetail?.name?.firstName.isNullOrEmpty() }?.personalDetail?.name?.firstName,
                lastName = storeDetails?.firstOrNull { !it.personalDetail?.name?.lastName.isNullOrEmpty() }?.personalDetail?.name?.lastName,
                purpose = storeDetails?.firstOrNull { !it.phoneNumber?.purpose.isNullOrEmpty() }?.phoneNumber?.purpose,
                documentNumber = storeDetails?.firstOrNull { !it.document?.number.isNullOrEmpty() }?.document?.number,
                expireDate = storeDetails?.firstOrNull { !it.document?.expiryDate.isNullOrEmpty() }?.document?.expiryDate,
                issuanceCountryCode = storeDetails?.firstOrNull { !it.document?.issuanceCountryCode.isNullOrEmpty() }?.document?.issuanceCountryCode,
                documentType = storeDetails?.firstOrNull { !it.document?.documentType.isNullOrEmpty() }?.document?.documentType,
                birthDate = storeDetails?.firstOrNull { !it.personalDetail?.birthDate.isNullOrEmpty() }?.personalDetail?.birthDate,
                birthPlace = storeDetails?.firstOrNull { !it.personalDetail?.birthPlace.isNullOrEmpty() }?.personalDetail?.birthPlace,
                gender = storeDetails?.firstOrNull { !it.personalDetail?.gender.isNullOrEmpty() }?.personalDetail?.gender,
                nationalityCode = storeDetails?.firstOrNull { !it.personalDetail?.nationalityCode.isNullOrEmpty() }?.personalDetail?.nationalityCode,
                isMissingDetail = !response.missingDetails?.map {
                    // isMissingDetail is true only when missingDetails is non-null and holds at
                    // least one entry. The mapped values are thrown away after the emptiness
                    // check.
                    missingDetailsResponseMapper.mapToDomain(it)
                }.isNullOrEmpty()
        )
    }
}
