/*
 * Gives the airport models and AirportViewModel getter and setter functions over their properties;
 * each one reads or writes a single property and does nothing else.
 */
package airport.search

import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.model.booking.booking.GroupAirportItem
import com.prirezo.sdk.model.recentsearch.RecentSearchItemMapper
import com.prirezo.sdk.ui.booking.search.airport.AirportViewModel

// The accessor names by which the airport sheet's callbacks read the airport models.

fun AirportItem.getCityName(): String? = cityName

fun AirportItem.getAirportName(): String? = airportName

fun AirportItem.getCode(): String? = code

/**
 * Nullable, so a group can come with no airport list.
 */
fun GroupAirportItem.getLstAirports(): List<AirportItem>? = lstAirports

fun GroupAirportItem.getGroupCode(): String? = groupCode

fun GroupAirportItem.getGroupName(): String? = groupName

fun AirportViewModel.getGroupAirports(): List<GroupAirportItem> = groupAirports

/**
 * The only writer here: it replaces the view model's group list.
 */
fun AirportViewModel.setGroupAirports(groups: List<GroupAirportItem>) {
    groupAirports = groups
}

fun AirportViewModel.getRecentSearchMapper(): RecentSearchItemMapper = recentSearchMapper
