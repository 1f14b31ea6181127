/*
 * Extension functions that summarize add-ons across all flight segments of a booking. Each sum
 * function adds amounts from every segment's passengers and takes its currency code only from the
 * first segment whose passengers carry a non-empty code. The lounge and baggage sums defer to
 * PassengerBaggageUtils, while the seat sum is computed here. The Boolean checks return true when
 * any passenger in any segment matches.
 */
package com.prirezo.sdk.model.pnr

import app.binding.adapter.PassengerBaggageUtils

/**
 * The list order is taken as travel order; an empty list yields null to null.
 */
fun List<FlightSegmentItem>.getDateTimeDurationFlight(): Pair<String?, String?> {
    val departureDate = this.firstOrNull()?.departureDateTime
    val arrivalDate = this.lastOrNull()?.arrivalDateTime
    return departureDate to arrivalDate
}

fun List<FlightSegmentItem>.getLoungeAmountSumByCashWithCurrencyCode(): Pair<Double, String?> {
    val loungeCurrency = this.firstOrNull { it.passengerItems.any { !it.loungeItem?.feeInformation?.currencyCode.isNullOrEmpty() } }?.passengerItems
    val totalAmount = this.sumOf { PassengerBaggageUtils.sumLoungeFees(it.passengerItems) }
    val currencyCode = PassengerBaggageUtils.findLoungeCurrency(loungeCurrency)

    return totalAmount to currencyCode
}

fun List<FlightSegmentItem>.getBaggageAmountSumByCashWithCurrency(): Pair<Double, String?> {
    val baggageCurrency = this.firstOrNull { it.passengerItems.any { it.listBaggagePassengerChosen?.any { !it.currencyCode.isNullOrEmpty() } == true } }?.passengerItems
    val totalAmount = this.sumOf { PassengerBaggageUtils.sumUnboughtBaggageAmount(it.passengerItems) }
    val currencyCode = PassengerBaggageUtils.findBaggageCurrency(baggageCurrency)

    return totalAmount to currencyCode
}

fun List<FlightSegmentItem>.getSeatAmountSumByCashWithCurrencyCode(): Pair<Double, String?> {
    val seatCurrency = this.firstOrNull { it.passengerItems.any { it.seatDetailItem?.travelers.orEmpty().any { it.prices.orEmpty().any { !it.currencyCode.isNullOrEmpty() } == true } == true } }?.passengerItems
    var totalAmount = 0.0

    this.forEach {
        totalAmount += it.passengerItems.orEmpty().sumOf { passengerItem ->
            val seatDetailItem = passengerItem.seatDetailItem
            // Only the traveler whose id equals the passenger's paxId, and only that traveler's
            // first price, are used.
            val travelerItem = seatDetailItem?.travelers?.firstOrNull { it.id == passengerItem.paxId }
            val priceItem = travelerItem?.prices?.firstOrNull()

            // A null seat detail makes the check null rather than false, so it adds 0. Example:
            // unbought seats at 12.5 and 7.5 plus one bought seat give 20.0.
            if (seatDetailItem?.isBought(travelerItem?.id) == false && priceItem != null) {
                priceItem.total
            } else {
                0.0
            }
        }
    }

    // This returns null when no segment had a seat price with a currency code.
    val currencyCode = (seatCurrency)?.flatMap {
        it.seatDetailItem?.travelers.orEmpty()
    }?.flatMap {
        it.prices.orEmpty()
    }?.firstOrNull { !it.currencyCode.isNullOrEmpty() }?.currencyCode

    return totalAmount to currencyCode
}

fun List<FlightSegmentItem>.isLoungeChosen(): Boolean {
    return any { it.passengerItems?.any { it.isLoungeSelected() || it.isLoungeSelectedNotPaid() } == true }
}

fun List<FlightSegmentItem>.isAnyExtraSeat(): Boolean {
    // A passenger with no seat detail is not counted, since the check only matches false.
    return any { it.passengerItems?.any { it.seatDetailItem?.isBought(it.paxId) == false } == true }
}

fun List<FlightSegmentItem>.isAnyExtraBaggage(): Boolean {
    return any { it.passengerItems?.any { it.isExtraBaggage() && !it.isExtraBaggageBought() } == true }
}
