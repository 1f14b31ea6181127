/*
 * Pairs an issued ticket number with its issue date, both as strings.
 */
package booking.pnr

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class TicketDetail (
    val issueDate: String? = null,
    val ticketNumber: String? = null
): BaseModel()
