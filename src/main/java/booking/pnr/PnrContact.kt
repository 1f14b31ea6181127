/*
 * Immutable contact record holding name parts, a phone number with country code, an email and the
 * IDs of the travelers it covers.
 */
package booking.pnr

import app.common.BaseModel

/**
 * travelerIds defaults to an empty list but can still be set to null.
 */
data class PnrContact(
    val givenName: String? = null,
    val surName: String? = null,
    val prefixName: String? = null,
    val id: String? = null,
    val travelerIds: List<String>? = emptyList(),
    val phoneNumberCountryCode: String? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null
) : BaseModel()
