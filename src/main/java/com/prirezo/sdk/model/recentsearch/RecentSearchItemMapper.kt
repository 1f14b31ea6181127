/*
 * Builds a RecentSearchItem from a RecentSearch by passing all eleven fields by position, so this
 * call must follow the item's constructor order.
 */
package com.prirezo.sdk.model.recentsearch

import app.ui.state.RecentSearch

class RecentSearchItemMapper {
    fun mapToPresentation(model: RecentSearch): RecentSearchItem {
        return RecentSearchItem(
            model.languageCode, model.departureAirportCode, model.departureCityName,
            model.arrivalAirportCode, model.arrivalCityName,
            model.tripType, model.bookingClass, model.bookingDate,
            model.createdTime, model.regionDeparture, model.regionArrival)
    }
}
