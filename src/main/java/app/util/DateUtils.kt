/*
 * Parses, formats and measures date strings, building a fresh SimpleDateFormat per call for the
 * caller's locale. Most parsing goes through parseDate, which turns any exception into null.
 * formatDateTime chains parseDate into formatDate, and the duration helpers subtract parsed times
 * in milliseconds. On bad input, callers get null, 0, -1 or an empty string instead of an
 * exception, except in formatDateInZone.
 */
package app.util

import android.content.Context
import app.ui.common.ContextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Both strings must match DEFAULT_TIMEZONE_DATE_TIME_FORMAT. If either fails to parse, the
     * result is 0, and an end before the start gives a negative value.
     */
    fun getDurationMillis(
        locale: Locale,
        startDateTime: String,
        endDateTime: String
    ): Long {
        val startDate = parseDate(locale, startDateTime, DEFAULT_TIMEZONE_DATE_TIME_FORMAT)
        val endDate = parseDate(locale, endDateTime, DEFAULT_TIMEZONE_DATE_TIME_FORMAT)
        return if (startDate != null && endDate != null) {
            endDate.time - startDate.time
        }
        else {
            0
        }
    }

    /**
     * The pattern has no zone part, so the text is read in the formatter's default time zone.
     */
    const val DEFAULT_TIMEZONE_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    fun daysSince(
        locale: Locale,
        fromDateInString: String,
        fromDateFormat: String
    ): Long {
        val fromDate = parseDate(locale, fromDateInString, fromDateFormat = fromDateFormat)
        val nowDate = Date()
        return if (fromDate != null) {
            // toDays truncates, so 47 hours counts as 1 day, and a date in the future gives zero
            // or a negative count.
            TimeUnit.MILLISECONDS.toDays(nowDate.time - fromDate.time)
        }
        else {
            0
        }
    }

    fun formatDateTime(
        locale: Locale,
        dateTimeInString: String,
        inputFormat: String,
        outputFormat: String,
        parseInGmt: Boolean = false
    ): String? {
        // A parse failure yields a null Date, which formatDate turns into null; a throw in
        // formatting also ends as null.
        return runCatching { parseDate(locale, dateTimeInString, inputFormat, parseInGmt) }
            .mapCatching { formatDate(locale, it, outputFormat) }
            .getOrNull()
    }

    /** Same as [formatDateTime]. */
    fun convertDateFormat(locale: Locale, dateTimeInString: String, inputFormat: String, outputFormat: String, parseInGmt: Boolean = false) =
        formatDateTime(locale, dateTimeInString, inputFormat, outputFormat, parseInGmt)

    /** Same as [formatDateTime]. */
    fun convertDate(locale: Locale, dateTimeInString: String, inputFormat: String, outputFormat: String, parseInGmt: Boolean = false) =
        formatDateTime(locale, dateTimeInString, inputFormat, outputFormat, parseInGmt)

    /** Same as [formatDateTime]. */
    fun convert(locale: Locale, dateTimeInString: String, inputFormat: String, outputFormat: String, parseInGmt: Boolean = false) =
        formatDateTime(locale, dateTimeInString, inputFormat, outputFormat, parseInGmt)

    fun parseDate(
        locale: Locale,
        dateTimeInString: String,
        fromDateFormat: String,
        parseInGmt: Boolean = false
    ) = runCatching {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared. parseInGmt reads the text as GMT instead of the default zone.
        SimpleDateFormat(fromDateFormat, locale).also { sdf ->
            if (parseInGmt) sdf.timeZone = TimeZone.getTimeZone("GMT")
        }.parse(dateTimeInString)
    }.getOrNull()

    /**
     * Reads "H:mm" text, e.g. "1:30" gives (60 + 30) * 60 * 1000 = 5,400,000. Any part count other
     * than two, or a non-number, gives -1.
     */
    fun parseHourMinuteToMillis(hourMinuteInString: String) = runCatching {
        val hourMinutes = hourMinuteInString.split(":")
        if (hourMinutes.size == 2) {
            val hours = hourMinutes[0].toInt()
            val minutes = hourMinutes[1].toInt()
            ((hours * 60) + minutes) * 60 * 1000L
        }
        else {
            -1L
        }
    }.getOrDefault(-1L)

    fun formatDuration(
        durationMillis: Long,
        minute: String,
        hour: String,
        minutesText: String = minute,
        hoursText: String = hour,
        between: String = "",
        separator: String = ""
    ): String {
        // A zero or negative duration renders as an empty string.
        if (durationMillis <= 0) return ""
        // Seconds are truncated, e.g. 3,725,000 ms gives 3725 s, then 62 min, which becomes 1 hour
        // and 2 minutes.
        val totalSeconds = durationMillis / 1000
        var totalMinutes = totalSeconds / 60
        val remainingHours = if (totalMinutes >= 60) {
            val hoursCount = totalMinutes / 60
            totalMinutes %= 60
            hoursCount
        }
        else {
            0L
        }
        // The plural text is chosen only above 1, so both 0 and 1 take the singular.
        val finalMinutes = if (totalMinutes > 1) minutesText else minute
        val finalHours = if (remainingHours > 1) hoursText else hour
        return StringBuilder().apply {
            append("$totalMinutes$between$finalMinutes")
            // Minutes are always shown, even 0. With hours present the result is hours, between,
            // the hour text, separator, then the minutes part.
            if (remainingHours != 0L) insert(0, separator)
            if (remainingHours != 0L) {
                insert(0, "$remainingHours$between$finalHours")
            }
        }.toString()
    }

    fun formatDate(locale: Locale, date: Date?, targetFormat: String): String? = runCatching {
        // This return leaves formatDate itself, because runCatching is inline, so a null date
        // gives null.
        if (date == null) return null
        SimpleDateFormat(targetFormat, locale).format(date)
    }.getOrNull()

    /**
     * Expects milliseconds and a literal Z. The Z is not read as a zone, so the gmt argument
     * decides how the time is interpreted.
     */
    fun parseIsoUtc(isoDateTime: String, gmt: TimeZone): Date? = runCatching {
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        ).apply {
            timeZone = gmt
        }.parse(isoDateTime)
    }.getOrNull()

    fun formatDateInZone(
        date: Date?,
        formatPattern: String,
        timeZone: TimeZone,
        currentContext: Context
    ): String? {
        // There is no runCatching here, so an invalid pattern throws. The locale comes from
        // ContextUtils.getAppLocale.
        val sdf = SimpleDateFormat(formatPattern, ContextUtils.getAppLocale(currentContext))
        sdf.timeZone = timeZone
        return date?.let { sdf.format(date) }
    }

    fun parseTimeZoneOffset(timeZoneOffset: String): TimeZone {
        // Any input not starting with "UTC+" is treated as negative. Characters 4–5 are the hours
        // and 6–7 the minutes, so "UTC+0530" becomes GMT+05:30. A string shorter than 8 characters
        // throws.
        val offsetSign = if (timeZoneOffset.startsWith("UTC+")) {
            "+"
        }
        else {
            "-"
        }
        val hours = timeZoneOffset.substring(4, 6)
        val minutes = timeZoneOffset.substring(6, 8)
        return TimeZone.getTimeZone("GMT$offsetSign$hours:$minutes")
    }
}
