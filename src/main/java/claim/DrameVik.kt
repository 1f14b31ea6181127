/*
 * One flight record with its route, departure date, flight number, prnCode, ticket and status.
 * Every field defaults to null, so any subset may be given.
 */
package claim

import app.common.BaseModel

data class DrameVik(
    val originCode: String? = null,
    val destinationCode: String? = null,
    val departureDate: String? = null,
    val flightNum: String? = null,
    val prnCode: String? = null,
    val ticket: String? = null,
    val status: String? = null
): BaseModel()
