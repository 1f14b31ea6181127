/*
 * Holds a validation error code, optionally with a passenger and a contact, both defaulting to
 * null.
 */
package passenger

import app.booking.pref.PassengerErrorCode
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrContactItem

data class ValidatePassengerInfoResult(
    val errorCode: PassengerErrorCode,
    val passenger: PassengerItem? = null,
    val pnrContact: PnrContactItem? = null,
)
