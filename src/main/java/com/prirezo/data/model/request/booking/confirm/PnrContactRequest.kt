package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field defaults to null, and the address is optional.
 */
data class PnrContactRequest(

        @b_2("address")
        val address: AddressRequest? = null,

        @b_2("given_name")
        val givenName: String? = null,

        @b_2("sur_name")
        val surName: String? = null
) : ModelRequest()
