/*
 * Holds a contact's phone country code, phone number and email, each nullable with a null default.
 */
package app.booking.pref

import app.common.BaseModel

data class ContactItemPref(
    val phoneNumberCountryCode: String? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null
) : BaseModel()
