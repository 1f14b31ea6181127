/*
 * One surcharge line tied to a fare component, with amount, total, code, name, category, priority
 * and both currency fields.
 */
package booking.pnr

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class Surcharge(
    val amount: Double? = null,
    val code: String? = null,
    val totalAmount: Double? = null,
    val currency: String? = null,
    val fareComponentId: String? = null,
    val name: String? = null,
    val category: String? = null,
    val priority: Int? = null,
    val currencyCode: String? = null,
): BaseModel()
