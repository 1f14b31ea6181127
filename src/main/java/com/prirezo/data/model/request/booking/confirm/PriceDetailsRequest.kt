/*
 * Price request pairing one nested pax price detail with a list of taxes, each under its
 * SerializedName key and nullable.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class PriceDetailsRequest(

    @SerializedName("price_pax_details")
    val pricePaxDetailRequest: PricePaxDetailRequest? = null,

    @SerializedName("taxes")
    val taxes: List<TaxesRequest>? = null

) : ModelRequest()
