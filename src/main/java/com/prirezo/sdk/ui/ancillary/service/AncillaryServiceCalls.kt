package com.prirezo.sdk.ui.ancillary.service

import booking.ancillary.ServiceItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem

/** Id of a booked service, the ssrId that the chosen baggage or lounge keeps. */
val ServiceItem.serviceItemId: String
    get() = id

/** copy with a passenger list that may be missing; a missing list keeps the current one. */
fun FlightSegmentItem.copy(passengerItems: List<PassengerItem>?): FlightSegmentItem =
    copy(passengerItems = passengerItems ?: this.passengerItems)
