/*
 * Holds optional phone, country code and email contact fields for bookings.
 */
package app.booking.param

import app.common.BaseParam

data class AddressParam(
    val phoneNumberCountryCode: String? = null,
    val emailAddress: String? = null,
    val phoneNumber: String? = null,
) : BaseParam()
