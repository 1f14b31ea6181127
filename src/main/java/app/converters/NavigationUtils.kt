package app.converters

import java.util.TimeZone

/**
 * Room's converter for the flight tables' time-zone columns: a zone is stored as its id text and
 * read back through TimeZone.getTimeZone, so a stored zone reads back as the same zone.
 */
class NavigationUtils {

    fun timeZoneToString(timeZone: TimeZone): String = timeZone.id

    fun stringToTimeZone(id: String?): TimeZone = toTimeZone(id)

    companion object {
        /** A null id (a NULL column) reads as the default zone. */
        @JvmStatic
        fun toTimeZone(id: String?): TimeZone = if (id == null) TimeZone.getDefault() else TimeZone.getTimeZone(id)
    }
}
