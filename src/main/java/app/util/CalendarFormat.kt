package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The calendar's time written with [pattern] in the default locale, e.g. "dd/MM/yyyy". */
fun Calendar.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(time)
