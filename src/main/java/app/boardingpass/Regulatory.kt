/*
 * Immutable record of one traveler's contact, identity-document, birth and nationality details,
 * with statusCleared and isMissingDetail flags; dates are kept as plain strings, so any parsing is
 * left to callers.
 */
package app.boardingpass

import app.common.BaseModel

/**
 * Unlike every other property, isMissingDetail defaults to false rather than null, though callers
 * can still pass null explicitly.
 */
data class Regulatory (
    val travelerId: String? = null,
    val statusCleared: Boolean? = null,
    val countryPhoneExtension: String? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val purpose: String? = null,
    val documentNumber: String? = null,
    val expireDate: String? = null,
    val issuanceCountryCode: String? = null,
    val documentType: String? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val gender: String? = null,
    val nationalityCode: String? = null,
    val isMissingDetail : Boolean? = false
) : BaseModel()
