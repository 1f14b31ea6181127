package com.prirezo.sdk.model.booking

import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.model.booking.booking.GroupAirportItem

/**
 * One row of the expandable airport list: type 1 is a group header holding a GroupAirportItem,
 * type 2 an airport of that group holding an AirportItem.
 */
class ExpandableAirportItem(val type: Int, private val item: Any) {

    fun getItemParent(): GroupAirportItem = item as GroupAirportItem

    fun getItemChild(): AirportItem = item as AirportItem
}
