/*
 * Tax number and corporate details; isAllowUpdateVat is a Boolean? whose null differs from false.
 */
package booking.pnr

import app.common.BaseModel

data class VatInfo(
    val taxNumber: String? = null,
    val corpAddress: String? = null,
    val corpName: String? = null,
    val isAllowUpdateVat: Boolean? = null
) : BaseModel()
