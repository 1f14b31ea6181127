/*
 * Wraps a nullable list of per-guest fare records; null and empty are both allowed.
 */
package app.booking.rebook

import app.common.BaseParam

data class FareInfoRebookParam(
    val fareDetailsForGuest: List<FareDetailsForGuestParam>? = null
) : BaseParam()
