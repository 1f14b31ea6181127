package booking.param

import app.common.BaseParam

/**
 * Data class for FlightIdentifier
 */
data class FlightIdentifierParam(
    val flightNumber: FlightNumberParam? = null,
    val flightDate: String? = null
    ):BaseParam()
