/*
 * Holds booking and flight values in one process-wide mutable singleton, so any caller can set a
 * field and any later reader sees the last write; nothing here resets or checks them.
 */
package com.prirezo.sdk.model.analytics

object InsiderData {
    /**
     * Numbers start at zero and text at an empty string, so an unset value looks the same as a
     * real zero or empty value.
     */
    var totalPrice = 0.0
    var currencyCode = ""
    var origin = ""
    var destination = ""
    var departureDate = ""
    var returnDate = ""
    var flightType = ""
    var classType = ""
    var voucherCode = ""
    var flightNumber = ""
    var bookTime = ""
    var pnr = ""
    var flightPrice = 0.0
    var flightPriceFrom = 0.0
    var flightPrice2 = 0.0
    var flightPriceFrom2 = 0.0
    var classType2 = ""
    var classType3 = ""
    var routeCount = 0
    var totalPassenger = 0
    var origin2 = ""
    var destination2 = ""
    var flightType2 = ""
    var flightNumber2 = ""
    var paymentMethod = ""
    var seatSelected = false
    var premiumLounge = false
    var checkedBaggage = false
    var checkinPriority = false
    var norviNex = false
}
