/*
 * Holds a PNR code and last name, optionally narrowed to one flight or journey.
 */
package app.booking.params

import app.common.BaseParam

data class AncillaryServiceParam(
        val appFeature: String?,
        val pnrCode: String?,
        val lastName: String?,
        val flightId: String? = null,
        val journeyId: String? = null
): BaseParam()
