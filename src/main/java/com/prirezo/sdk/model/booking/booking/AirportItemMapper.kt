/*
 * Turns airport and route data into AirportItem and GroupAirportItem presentation objects. For a
 * route, it rebuilds one Airport per route code, copies names from the first group airport with
 * the same code, and stamps the route's group code and name onto every resulting item.
 */
package com.prirezo.sdk.model.booking.booking

import app.airport.Airport
import app.airport.Route

class AirportItemMapper {
    fun mapToPresentation(model: Airport): AirportItem {
        return AirportItem(
            model.airportName, model.cityName, model.code
        )
    }

    /**
     * Output order follows the route's codes; a code with no match in lstGroupAirport, or a null
     * lstGroupAirport, keeps null names.
     */
    fun mapToPresentation(item: Route, lstGroupAirport: List<Airport>?): GroupAirportItem {

        val lstAirportCodes: List<String?> = item.lstAirportCodes?.map { it.code }?.toList() ?: emptyList()

        val lstAirports: MutableList<Airport?> = mutableListOf()

        // Each placeholder Airport starts with only its code set, so names come solely from the
        // matching loop below.
        lstAirportCodes.forEach {
            lstAirports.add(
                Airport(
                    code = it
                )
            )
        }

        // Fill in names from the first airport with a matching code
        lstAirports.forEach { airport ->
            if (lstGroupAirport != null) {
                for (airportItem in lstGroupAirport) {
                    // Case-sensitive comparison; a null route code matches a group airport whose
                    // code is also null.
                    if (airport?.code.equals(airportItem.code, false)) {
                        airport?.airportName = airportItem.airportName
                        airport?.cityName = airportItem.cityName
                        break
                    }
                }
            }
        }

        val lstAirportTransform = lstAirports.filter { item -> item?.code in lstAirportCodes }

        val lstItems = lstAirportTransform.map {
            mapToPresentation(it!!)
        }.toMutableList()

        // Every item receives the route's group fields, the same values given to the enclosing
        // GroupAirportItem.
        lstItems.forEach {
            it.groupCode = item.groupCode
            it.groupName = item.groupName
        }

        val groupAirportItem = GroupAirportItem(
            lstItems,
            groupCode = item.groupCode,
            groupName = item.groupName
        )

        return groupAirportItem
    }


}
