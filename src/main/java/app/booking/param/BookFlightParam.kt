/*
 * Request data for booking a flight: bound IDs, offer ID, passengers and contact.
 */
package app.booking.param

import app.common.BaseParam

data class BookFlightParam(
    val airBoundId: List<String>? = null,
    val passengers: List<PassengersParam>? = null,
    val pnrContact: PnrContactParam? = null,
    val airOfferId: String? = null,
) : BaseParam()
