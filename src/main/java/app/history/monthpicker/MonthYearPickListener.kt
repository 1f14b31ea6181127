/*
 * Receives the confirmed month, 0 for January through 11, and the year.
 */
package app.history.monthpicker

interface MonthYearPickListener {
    fun onMonthYearPicked(month: Int, year: Int)
}
