/*
 * Pins the birth-date bounds that toMaxBirthDate and toMinBirthDate write into a calendar that
 * starts at the departure date, for each passenger type.
 */
package app.booking.passenger

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

class BirthDateLimitsTest {

    private fun departure() = GregorianCalendar(2026, Calendar.DECEMBER, 14)

    @Test
    fun latestBirthDateFollowsPassengerType() {
        // The latest birth date is 12 years before departure for ADT, 2 years before for CHD, and
        // 14 days before for INF, giving November 30.
        assertEquals(GregorianCalendar(2014, Calendar.DECEMBER, 14).time, departure().apply { toMaxBirthDate("ADT") }.time)
        assertEquals(GregorianCalendar(2024, Calendar.DECEMBER, 14).time, departure().apply { toMaxBirthDate("CHD") }.time)
        assertEquals(GregorianCalendar(2026, Calendar.NOVEMBER, 30).time, departure().apply { toMaxBirthDate("INF") }.time)
    }

    @Test
    fun earliestBirthDateBoundsChildrenAndInfantsOnly() {
        // Each earliest bound equals the next type's latest bound: CHD's is ADT's latest, and
        // INF's is CHD's latest.
        assertEquals(GregorianCalendar(2014, Calendar.DECEMBER, 14).time, departure().apply { toMinBirthDate("CHD") }.time)
        assertEquals(GregorianCalendar(2024, Calendar.DECEMBER, 14).time, departure().apply { toMinBirthDate("INF") }.time)
        // ADT has no earliest bound, so the calendar stays at the departure date.
        assertEquals(departure().time, departure().apply { toMinBirthDate("ADT") }.time)
    }
}
