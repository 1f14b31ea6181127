package app.booking.pref

import app.model2.MemberContactInfo
import app.model2.ProfileResult
import app.pref.ProfilePref

/**
 * The signed-in member as the passenger form reads it: names, documents and nationality of the
 * stored profile, and its contact.
 */
class BookingProfile(profile: ProfileResult) {
    val title = profile.title
    val firstName = profile.givenName
    val lastName = profile.familyName
    val dateOfBirth = profile.dateOfBirth
    val passportNumber = profile.passportNo
    val identityCardNumber = profile.identificationNo
    val memberNumber = profile.membershipNumber
    val nationality = profile.memberNationality
    val contactInfo = profile.memberContactInfo?.let { BookingContact(it) }
}

/**
 * The member's e-mail and the country code of the phone the profile store hands out (cell, then
 * home, then business: the first one set).
 */
class BookingContact(contact: MemberContactInfo) {
    val phoneCountryCode = when {
        !contact.cellPhone.isNullOrEmpty() -> contact.cellPhoneCountryCode
        !contact.homePhone.isNullOrEmpty() -> contact.homePhoneCountryCode
        !contact.businessPhone.isNullOrEmpty() -> contact.businessPhoneCountryCode
        else -> null
    }
    val email = contact.emailAddress
}

/** The stored profile in the booking form's terms; read afresh on every access. */
val ProfilePref.profile2: BookingProfile get() = BookingProfile(profile)
