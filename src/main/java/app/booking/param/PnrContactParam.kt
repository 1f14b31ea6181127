/*
 * Holds a contact's given name, surname and AddressParam; all fields default to null.
 */
package app.booking.param

import app.common.BaseParam

data class PnrContactParam (
    val address: AddressParam?=null,
    val givenName: String?=null,
    val surName: String?=null
) : BaseParam()
