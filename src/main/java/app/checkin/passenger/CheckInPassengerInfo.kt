package app.checkin.passenger

import app.booking.pref.PassengerErrorCode
import com.prirezo.sdk.model.pnr.PassengerItem

/**
 * One passenger row of the check-in form: the passenger and whether its personal-info and
 * identity-papers sections are open. The bindings read passengerItem as a field.
 */
data class CheckInPassengerInfo(
    @JvmField val passengerItem: PassengerItem?,
    val errorCode: PassengerErrorCode = PassengerErrorCode.SUCCESS,
    val isSelected: Boolean = false,
    val isCurrentPax: Boolean = false,
    val isPersonalInfoShowing: Boolean = false,
    val isIdentityInfoShowing: Boolean = false
)
