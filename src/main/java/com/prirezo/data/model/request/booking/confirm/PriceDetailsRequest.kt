package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Both parts default to null, so either may be absent.
 */
data class PriceDetailsRequest(

    @b_2("price_pax_details")
    val pricePaxDetailRequest: PricePaxDetailRequest? = null,

    @b_2("taxes")
    val taxes: List<TaxesRequest>? = null

) : ModelRequest()
