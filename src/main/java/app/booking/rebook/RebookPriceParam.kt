/*
 * Holds order, name and bound selection values; every field defaults to null.
 */
package app.booking.rebook

import app.common.BaseParam

data class RebookPriceParam(
    val orderId: String? = null,
    val lastName: String? = null,
    val newBoundIdsToChange: List<String>? = null,
    val oldBoundIdMustKeep: String? = null
) : BaseParam()
