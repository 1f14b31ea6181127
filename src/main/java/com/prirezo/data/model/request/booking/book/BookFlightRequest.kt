/*
 * Request body for booking a flight: the chosen air bound ids and offer id, plus passenger and
 * contact sub-requests built by other mappers. Each field is nullable and is serialized by Gson
 * under its annotated key.
 */
package com.prirezo.data.model.request.booking.book

import com.prirezo.data.model.request.ModelRequest
import com.prirezo.data.model.request.booking.confirm.PassengersRequest
import com.prirezo.data.model.request.booking.confirm.PnrContactRequest
import com.google.gson.annotations.SerializedName

data class BookFlightRequest(
    @SerializedName("air_bound_ids")
    val airBoundId: List<String>?,
    @SerializedName("passengers")
    val passengers: List<PassengersRequest>?,
    @SerializedName("pnr_contact")
    val pnrContact: PnrContactRequest?,
    @SerializedName("air_offer_id")
    val airOfferId: String?
) : ModelRequest()
