package app.util4

import app.history.monthpicker.IslamicCalendarUtil
import com.prirezo.app.model.wallet.CalendarItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.e0_2

    fun toCalendarItem(date: Date?):CalendarItem{
        val day = SimpleDateFormat("dd").format(date).toInt()
        val year = SimpleDateFormat("yyyy").format(date).toInt()
        // Month is 0-based from here on, so January is 0.
        val month = (SimpleDateFormat("MM").format(date).toInt()-1)
        val monthNameVn = e0_2.h(month, true)
        val title = "$monthNameVn $year"
        val monthArray = IslamicCalendarUtil.gregorianToIslamic(day, month, year)
        val lunarDay = monthArray[0].toString()
        // solarDate packs year*10000 + month*100 + day with the 0-based month, e.g. 15 March 2024
        // gives 20240215.
        return CalendarItem(id = 0,
                            solarDate = day+(month*100)+(year*10000),
                            solarMonth = 1,
                            solarDay = day,
                            lunarDay = lunarDay,
                            monthName = monthNameVn,
                            monthInt = month,
                            year = year,
                            title = title,
                            subTitle = e0_2.e(day,month, year),
                            status = true,
                            currentDay = e0_2.f(4))
                    }
    fun getDateThirtyDaysAgo(): CalendarItem {
        val cal = Calendar.getInstance()
        cal.time = Calendar.getInstance().time
        // Calendar carries across month and year, e.g. 10 March 2024 gives 9 February 2024.
        cal.add(Calendar.DATE, -30)
        return toCalendarItem(cal.time)
    }
