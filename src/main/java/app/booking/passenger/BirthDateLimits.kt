package app.booking.passenger

import java.util.Calendar

/**
 * Moves the calendar (the reference date) to the latest birth date allowed for the passenger
 * type: 12 years (ADT), 2 years (CHD) or 14 days (INF) before it, as in
 * isInvalidMaxDateByPassengerType. Other types keep the reference date.
 */
fun Calendar.toMaxBirthDate(paxType: String?) {
    when (paxType) {
        "ADT" -> add(Calendar.YEAR, -12)
        "CHD" -> add(Calendar.YEAR, -2)
        "INF" -> add(Calendar.DAY_OF_YEAR, -14)
    }
}

/**
 * Moves the calendar to the earliest birth date allowed for the passenger type: a child is under
 * 12 and an infant under 2 on the reference date. Adults have no lower bound and keep it.
 */
fun Calendar.toMinBirthDate(paxType: String?) {
    when (paxType) {
        "CHD" -> add(Calendar.YEAR, -12)
        "INF" -> add(Calendar.YEAR, -2)
    }
}
