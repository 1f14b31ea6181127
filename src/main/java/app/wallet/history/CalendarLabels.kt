/*
 * Turns month and year numbers into the filter calendar's month names, day counts and dd/MM/yyyy
 * strings.
 */
package app.wallet.history

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

// Month and day helpers of the transaction-history filter calendar; months are zero-based.

fun monthLabel(month: Int, isEnglish: Boolean): String =
    DateFormatSymbols(if (isEnglish) Locale.ENGLISH else Locale("vi")).months[month]
        .replaceFirstChar { it.titlecase(Locale.ROOT) }

fun monthYearLabel(isEnglish: Boolean, month: Int, year: Int): String = "${monthLabel(month, isEnglish)} $year"

/**
 * Clearing first drops today's fields, so only year, month and day 1 count; month 1 of 2024 yields
 * 29.
 */
fun daysInMonth(month: Int, year: Int): Int =
    Calendar.getInstance().apply { clear(); set(year, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

/**
 * Day 5, month 0, year 2024 gives 05/01/2024.
 */
fun calendarDateTime(day: Int, month: Int, year: Int): String =
    String.format(Locale.ROOT, "%02d/%02d/%d", day, month + 1, year)
