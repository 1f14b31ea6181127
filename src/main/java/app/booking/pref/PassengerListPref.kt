package app.booking.pref

import app.common.BaseModel

/**
 * Not a data class, so it has no generated copy or componentN. The default list is created anew on
 * each construction.
 */
class PassengerListPref(
    val listPassenger: List<PassengerItemPref> = mutableListOf()
) : BaseModel() {
    /** The saved passengers, as the booking view model names them. */
    val passengers: List<PassengerItemPref> get() = listPassenger
}
