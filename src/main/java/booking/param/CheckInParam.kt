package booking.param

import app.common.BaseParam

/**
 * Data class for Check In
 */
data class CheckInParam(
    val journeyId: String? = null,
    ): BaseParam()
