/*
 * Builds GroupAirportItems from a GroupAirport and a full airport list, with AirportItemMapper
 * doing the per-item conversion. One overload keeps the airports named by the group's routes; the
 * other expands the routes of a single chosen airport into one group each.
 */
package com.prirezo.sdk.model.booking.booking

import app.airport.Airport
import app.airport.GroupAirport

class GroupAirportItemMapper(
    private val airportItemMapper: AirportItemMapper
) {
    /**
     * The kept airports keep their order in lstAirports, not the route order; a null lstAirports
     * gives a GroupAirportItem whose list is null.
     */
    fun mapToPresentation(
        groupAirPort: GroupAirport,
        lstAirports: List<Airport>?
    ): GroupAirportItem {

        val lstAirportRoutes = groupAirPort.lstAirportRoutes?.map {
            airportItemMapper.mapToPresentation(it)
        }?.toMutableList()

        val lstFilterAirports: List<String?> =
            lstAirportRoutes?.map { it.code }?.toList() ?: emptyList()

        // Drops every airport whose code does not appear among the route codes collected above.
        val lstAirportTransform = lstAirports?.filter {
            it.code in lstFilterAirports
        }?.toMutableList()

        val lstItems = lstAirportTransform?.map {
            airportItemMapper.mapToPresentation(it)
        }?.toMutableList()

        val groupName = groupAirPort.groupName
        val groupCode = groupAirPort.groupCode

        lstItems?.forEach {
            it.groupCode = groupCode
            it.groupName = groupName
        }

        val groupAirportItem = GroupAirportItem(
            lstItems, groupCode, groupName
        )

        return groupAirportItem
    }

    fun mapToPresentation(
        model: GroupAirport,
        lstAirports: List<Airport>?,
        airportCode: String?
    ): List<GroupAirportItem> {
        // Uses the first route entry whose code equals airportCode; with no match, or no routes,
        // the result is an empty list.
        val airportFilterPickup = model.lstAirportRoutes?.firstOrNull { it.code == airportCode }
        val lstRouteFilter = airportFilterPickup?.lstRoutes
        return lstRouteFilter?.map { route ->
            airportItemMapper.mapToPresentation(route, lstAirports)
        }
            ?: emptyList()
    }

}
