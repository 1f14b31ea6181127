/*
 * Builds aircraft filter options from booked flight segments. It flattens the segments of every
 * group, maps each one to an unselected PlaneItem and drops duplicates.
 */
package com.prirezo.sdk.model.booking.filter

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem

class PlaneItemMapper{

    fun mapToPresentation(flightSegmentGrouItems: List<FlightSegmentGroupItem>?):List<PlaneItem> {
        val itemArray = arrayListOf<FlightSegmentItem>()

        // A null group list leaves itemArray empty, and a group with null segments adds nothing.
        flightSegmentGrouItems?.let { itemList->
            itemArray
                    .addAll(
                            itemList.map { it.flightSegmentItems ?: listOf() }
                                    .flatten()
                    )
        }

        // toSet removes duplicates through data-class equality on type, name and flag. Since every
        // flag here is false, one option remains per type and name pair, in first-seen order.
        return itemArray
                .map {
                    PlaneItem(
                        aircraftType = it.aircraftType,
                                aircraftName = it.aircraftName,
                            aircraftSelect = false)
                }
                .toSet()
                .toList()
                .takeIf { !it.isNullOrEmpty() } ?: listOf()
    }
}
