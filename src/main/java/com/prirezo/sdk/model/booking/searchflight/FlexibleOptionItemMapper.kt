/*
 * Maps a FlexibleOption to a FlexibleOptionItem, while selection, enable and decimalPlace keep
 * their defaults of false, true and 0.
 */
package com.prirezo.sdk.model.booking.searchflight

import searchflight.FlexibleOption

class FlexibleOptionItemMapper {

    fun mapToPresentation(model: FlexibleOption): FlexibleOptionItem = FlexibleOptionItem(
        flightDate = model.flightDate,
        soldOut = model.soldOut,
        lowestPrice = model.lowestPrice,
        currencyCode = model.currencyCode
    )
}
