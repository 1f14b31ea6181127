package app.paymentresult

import app.sdk.facade.PrireZoSdk
import events.sdk.ManageBookingEvent

/** Opens the manage-booking list in the host: the home screen handles a type-0 event by switching to it. */
fun PrireZoSdk.openManageBooking() {
    postFlightInfoEvent(ManageBookingEvent())
}
