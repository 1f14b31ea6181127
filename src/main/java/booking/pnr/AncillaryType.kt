/*
 * Gives one fee code's total amount, currency, points and priority, as listed in price summaries.
 */
package booking.pnr

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class AncillaryType(
    val feeCode: String? = null,
    val totalAmount: Double? = null,
    val currency: String? = null,
    val priority: Int? = null,
    val totalPoint: Int? = null
): BaseModel()
