/*
 * Gson target for the commit reply's data block, holding pnr_number and thank_you_page, both
 * nullable.
 */
package com.prirezo.data.model.response.booking.transactionMB

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class DataMBResponse(
    @SerializedName("pnr_number")
    val pnrNumber: String? = null,
    @SerializedName("thank_you_page")
    val thankYouPage: String? = null
) : ModelResponse()
