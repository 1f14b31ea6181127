/*
 * Holds the booker's surname, sent under "sur_name" as part of a VatRequest.
 */
package com.prirezo.data.model.request.managebooking

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class BookerDetailsRequest(
    @field:SerializedName("sur_name")
    val surName: String?
): ModelRequest()
