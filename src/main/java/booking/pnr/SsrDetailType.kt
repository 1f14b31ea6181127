/*
 * One name and value pair listed on an ancillary detail.
 */
package booking.pnr

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class SsrDetailType (
    val name: String? = null,
    val value: String? = null,
): BaseModel()
