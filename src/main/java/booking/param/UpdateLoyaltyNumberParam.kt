/*
 * Holds a journey id, card number and traveler id, each defaulting to null.
 */
package booking.param

import app.common.BaseParam

data class UpdateLoyaltyNumberParam(
    val journeyId: String? = null,
    val cardNumber: String? = null,
    val travelerId: String? = null
) : BaseParam()
