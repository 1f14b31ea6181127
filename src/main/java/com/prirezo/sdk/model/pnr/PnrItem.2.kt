package com.prirezo.sdk.model.pnr

import qt.n_2

// Origin
internal val PnrItem?.origin
    get() = this?.flightSegmentGroups
        ?.firstOrNull()
        ?.flightSegmentItems
        ?.firstOrNull()
        ?.departureLocationCode

// Destination
internal val PnrItem?.destination
    get() = this?.flightSegmentGroups
        ?.firstOrNull()
        ?.flightSegmentItems
        ?.lastOrNull()
        ?.arrivalLocationCode

/**
 * A null passenger list counts as zero passengers, here and in the two counts below.
 */
internal val PnrItem.numberOfAdult
    get() = this.passengers?.count { it.isPassengerAdult } ?: 0

internal val PnrItem.numberOfChild
    get() = this.passengers?.count { it.isPassengerChild } ?: 0

internal val PnrItem.numberOfInfant
    get() = this.passengers?.count { it.isPassengerInfant } ?: 0

// A '-' in the time to departure marks a segment group as flown
internal val PnrItem?.isAllFlightsFlew
    get() = this?.flightSegmentGroups?.all { group -> group.timeToDeparture?.let { n_2.W(it, '-') } == true } == true

/**
 * False for a null PNR or an empty group list; a group without time to departure counts as not
 * flown.
 */
internal val PnrItem?.isAnyFlightsFlew
    get() = this?.flightSegmentGroups?.any { group -> group.timeToDeparture?.let { n_2.W(it, '-') } == true } == true

/**
 * A null PNR or a null amount counts as zero, so the PNR reads as free.
 */
val PnrItem?.isPnrFreeAmount
    get() = (this?.totalAmountToBePaid ?: 0.0) == 0.0

internal fun PnrItem?.isPnrRebook(): Boolean {
    return this?.rebookItem != null
}

// Check whether the original PNR of a rebooking has ancillaries
internal fun PnrItem?.isRebookWarning(): Boolean = this?.isOriginalPnrHasAncillary ?: false

// Check whether a PNR is available for rebook service
internal fun PnrItem.isRebookServiceAvailable(): Boolean {
    return rebookable == true
}

// Check whether a PNR is available for ancillary service
internal fun PnrItem.isAncillaryServiceAvailable(): Boolean {
    // An empty group list counts as all flown, which makes ancillaries unavailable.
    return !isAllFlightsFlew && pnrStatus == "ACTIVE"
}

// Check whether a PNR is available for payment
internal fun PnrItem.isPaymentAvailable(): Boolean {
    return paymentStatus == "NOT_PAID"
}

/**
 * A null PNR also counts as pay-later.
 */
internal fun PnrItem?.isPaylater(): Boolean {
    return this?.paymentInfo == null
}

internal fun PnrItem?.isPaid(): Boolean {
    return this?.paymentStatus == "PAID"
}

// Check whether a PNR is paid and none of its flights has flown yet
internal fun PnrItem?.isRefundable(): Boolean = this.isPaid() && !this.isAnyFlightsFlew
