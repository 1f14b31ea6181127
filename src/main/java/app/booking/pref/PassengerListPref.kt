package app.booking.pref

import app.common.BaseModel

/**
 * Not a data class, so it has no generated copy or componentN. The default list is created anew on
 * each construction.
 */
class PassengerListPref(
    val listPassenger: List<PassengerItemPref> = mutableListOf()
) : BaseModel()
