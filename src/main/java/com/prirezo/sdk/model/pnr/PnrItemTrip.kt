package com.prirezo.sdk.model.pnr

/*
 * The trip of a booking as the payment screens report it: the outbound journey's first departure
 * and last arrival, and the number of passengers of each type.
 */
fun PnrItem.getOrigin(): String? =
    flightSegmentGroups?.firstOrNull()?.flightSegmentItems?.firstOrNull()?.departureLocationCode

fun PnrItem.getDestination(): String? =
    flightSegmentGroups?.firstOrNull()?.flightSegmentItems?.lastOrNull()?.arrivalLocationCode

fun PnrItem.getNumberOfAdult(): Int = passengers.orEmpty().count { it.isPassengerAdult() }

fun PnrItem.getNumberOfChild(): Int = passengers.orEmpty().count { it.isPassengerChild() }

fun PnrItem.getNumberOfInfant(): Int = passengers.orEmpty().count { it.isPassengerInfant() }

/* The same, in the plain call form some payment-screen callers use (getOrigin(pnr)). */
@JvmName("originOf")
fun getOrigin(pnrItem: PnrItem): String? = pnrItem.getOrigin()

@JvmName("destinationOf")
fun getDestination(pnrItem: PnrItem): String? = pnrItem.getDestination()

@JvmName("adultsOf")
fun getNumberOfAdult(pnrItem: PnrItem): Int = pnrItem.getNumberOfAdult()

@JvmName("childrenOf")
fun getNumberOfChild(pnrItem: PnrItem): Int = pnrItem.getNumberOfChild()

@JvmName("infantsOf")
fun getNumberOfInfant(pnrItem: PnrItem): Int = pnrItem.getNumberOfInfant()

@JvmName("durationOf")
fun getDateTimeDurationFlight(items: List<FlightSegmentItem>): Pair<String?, String?> =
    items.getDateTimeDurationFlight()
