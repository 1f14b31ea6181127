/*
 * Contact request holding a nested AddressRequest plus a given name and surname, each written
 * under its SerializedName key and nullable.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class PnrContactRequest(

        @SerializedName("address")
        val address: AddressRequest? = null,

        @SerializedName("given_name")
        val givenName: String? = null,

        @SerializedName("sur_name")
        val surName: String? = null
) : ModelRequest()
