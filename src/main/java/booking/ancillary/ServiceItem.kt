/*
 * Links a traveler id and service code to a list of flight ids; all fields default to empty.
 */
package booking.ancillary

import app.common.BaseModel

data class ServiceItem(
    val id: String = "",
    val flightIds: List<String> = listOf(),
    val travelerId: String = "",
    val serviceCode: String = ""
) : BaseModel()
