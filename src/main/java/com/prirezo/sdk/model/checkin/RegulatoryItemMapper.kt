/*
 * Copies a boardingpass Regulatory into a RegulatoryItem field by field, under the same names,
 * with no conversion or checks.
 */
package com.prirezo.sdk.model.checkin

import app.boardingpass.Regulatory

class RegulatoryItemMapper {

    /**
     * Each call builds a new item. Every constructor parameter is passed from the model, so the
     * item's defaults, such as false for isMissingDetail, never apply here, and any null in the
     * model stays null.
     */
    fun mapToPresentation(model: Regulatory) = RegulatoryItem(
        travelerId = model.travelerId,
        statusCleared = model.statusCleared,
        countryPhoneExtension = model.countryPhoneExtension,
        phoneNumber = model.phoneNumber,
        countryCode = model.countryCode,
        firstName = model.firstName,
        lastName = model.lastName,
        purpose = model.purpose,
        documentNumber = model.documentNumber,
        expireDate = model.expireDate,
        issuanceCountryCode = model.issuanceCountryCode,
        documentType = model.documentType,
        birthDate = model.birthDate,
        birthPlace = model.birthPlace,
        gender = model.gender,
        nationalityCode = model.nationalityCode,
        isMissingDetail = model.isMissingDetail
    )
}
