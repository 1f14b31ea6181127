/*
 * Holds a booking's PNR code, trip type, PNR details and transaction ID.
 */
package booking2

import app.common.BaseModel
import booking.pnr.Pnr

data class BookFlight(
    val pnrCode: String?,
    val tripType: String?,
    val pnrInformation: Pnr?,
    val bookingTransactionId:String?
): BaseModel()
