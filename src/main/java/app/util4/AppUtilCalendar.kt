/*
 * Turns a date into the CalendarItem the month picker shows: its solar day, Vietnamese month
 * label, month-and-year title, dd/MM/yyyy text, and the first value from
 * IslamicCalendarUtil.gregorianToIslamic as lunarDay. getDateThirtyDaysAgo passes it the moment
 * thirty days before now.
 */
package app.util4

import app.history.monthpicker.IslamicCalendarUtil
import com.prirezo.app.model.wallet.CalendarItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

    /**
     * The month is 0-based throughout, so the id packs year*10000 + month*100 + day with January
     * as 00. For example, month index 11 and day 31 give 1131 in the last four digits.
     */
    fun toCalendarItem(date: Date?):CalendarItem{
        val day = SimpleDateFormat("dd").format(date).toInt()
        val year = SimpleDateFormat("yyyy").format(date).toInt()
        val month = (SimpleDateFormat("MM").format(date).toInt()-1)
        val monthNameVn = monthLabel(month, false)
        val title = "$monthNameVn $year"
        val monthArray = IslamicCalendarUtil.gregorianToIslamic(day, month, year)
        val lunarDay = monthArray[0].toString()
        return CalendarItem(index = 0,
                            id = day+(month*100)+(year*10000),
                            status = 1,
                            solarDay = day,
                            lunarDay = lunarDay,
                            monthStr = monthNameVn,
                            monthInt = month,
                            year = year,
                            monthYear = title,
                            dateTime = calendarDateText(day,month, year),
                            isSelected = true,
                            // 4: neither border (CalendarAdapter)
                            typeBorder = 4)
                    }
    /**
     * Calendar.add rolls the month and year back as needed, so the result can fall in an earlier
     * month or year.
     */
    fun getDateThirtyDaysAgo(): CalendarItem {
        val cal = Calendar.getInstance()
        cal.time = Calendar.getInstance().time
        cal.add(Calendar.DATE, -30)
        return toCalendarItem(cal.time)
    }

/**
 * Both arrays are indexed by the 0-based month. monthLabel throws ArrayIndexOutOfBoundsException
 * for any value outside 0..11.
 */
private val MONTHS_EN = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec")
private val MONTHS_VI = arrayOf("Tháng 1", "Tháng 2", "Tháng 3", "Tháng 4", "Tháng 5", "Tháng 6", "Tháng 7", "Tháng 8", "Tháng 9", "Tháng 10", "Tháng 11", "Tháng 12")

/** Label of a 0-based month, with the labels of the month picker. */
fun monthLabel(month: Int, isEnglish: Boolean): String = (if (isEnglish) MONTHS_EN else MONTHS_VI)[month]

/** dd/MM/yyyy for a 0-based month. */
fun calendarDateText(day: Int, month: Int, year: Int): String = String.format("%02d/%02d/%d", day, month + 1, year)
