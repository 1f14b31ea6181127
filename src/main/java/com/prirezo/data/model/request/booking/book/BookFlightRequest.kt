package com.prirezo.data.model.request.booking.book

import com.prirezo.data.model.request.ModelRequest
import com.prirezo.data.model.request.booking.confirm.PassengersRequest
import com.prirezo.data.model.request.booking.confirm.PnrContactRequest
import jq.b_2

/**
 * Every field is nullable, so a request may be built with any part absent.
 */
data class BookFlightRequest(
    @b_2("air_bound_ids")
    val airBoundId: List<String>?,
    @b_2("passengers")
    val passengers: List<PassengersRequest>?,
    @b_2("pnr_contact")
    val pnrContact: PnrContactRequest?,
    @b_2("air_offer_id")
    val airOfferId: String?
) : ModelRequest()
