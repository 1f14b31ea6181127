/*
 * Fills a text view with one end of a flight segment group's journey. When the type is exactly
 * "DEPARTURE", each setter reads the first segment's departure fields; for any other type, null
 * included, it reads the last segment's arrival fields. A null item leaves the view's current text
 * alone, while a null or empty segment list sets the text to null. The top-level wrappers take the
 * view as a parameter; they carry JvmName because on the JVM they have the same signature as the
 * extensions they call.
 */
package app.tasks

import androidx.appcompat.widget.AppCompatTextView
import app.ui.common.ContextUtils as LocaleUtils
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

fun AppCompatTextView.setSegmentCityName(item: FlightSegmentGroupItem?, type: String?) {
    item?.let {
        // Only the exact string "DEPARTURE" picks the start. For segments A to B and then B to C,
        // departure shows A's city, and any other type shows C's.
        text = if (type == "DEPARTURE") {
            it.flightSegmentItems?.firstOrNull()?.departureCityName
        } else {
            it.flightSegmentItems?.lastOrNull()?.arrivalCityName
        }
    }
}

fun AppCompatTextView.setSegmentLocationCode(item: FlightSegmentGroupItem?, type: String?) {
    item?.let {
        text = if (type == "DEPARTURE") {
            it.flightSegmentItems?.firstOrNull()?.departureLocationCode
        } else {
            it.flightSegmentItems?.lastOrNull()?.arrivalLocationCode
        }
    }
}

fun AppCompatTextView.setSegmentTerminalText(item: FlightSegmentGroupItem?, type: String?) {
    item?.let {
        text = if (type == "DEPARTURE") {
            // isNullOrEmpty is also true when there are no segments, so the location name is tried
            // then and comes out null.
            if (it.flightSegmentItems?.firstOrNull()?.departureTerminal.isNullOrEmpty()) {
                it.flightSegmentItems?.firstOrNull()?.departureLocationName
            } else {
                // The format string receives the location name first and the terminal second.
                resources.getString(
                    R.string.flight_info_terminal_name_paid,
                    it.flightSegmentItems?.firstOrNull()?.departureLocationName,
                    it.flightSegmentItems?.firstOrNull()?.departureTerminal,
                )
            }
        } else {
            if (it.flightSegmentItems?.lastOrNull()?.arrivalTerminal.isNullOrEmpty()) {
                it.flightSegmentItems?.lastOrNull()?.arrivalLocationName
            } else {
                resources.getString(
                    R.string.flight_info_terminal_name_paid,
                    it.flightSegmentItems?.lastOrNull()?.arrivalLocationName,
                    it.flightSegmentItems?.lastOrNull()?.arrivalTerminal,
                )
            }
        }
    }
}

fun AppCompatTextView.setSegmentTime(
    item: FlightSegmentGroupItem?,
    type: String?,
    timeFormat: String?,
) {
    // The locale is read from the view's context on every call.
    item?.let {
        val locale = LocaleUtils.getLocale(context)
        // The quotes make T and Z literal characters, so stored times must end with a plain Z
        // after the milliseconds.
        val source = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        // A missing time is passed as an empty string, and a null result from formatDateTime
        // becomes empty text instead of null.
        text = if (type == "DEPARTURE") {
            DateUtils.formatDateTime(
                locale,
                it.flightSegmentItems?.firstOrNull()?.departureDateTime ?: "",
                source,
                timeFormat.orEmpty(),
                false,
            ) ?: ""
        } else {
            DateUtils.formatDateTime(
                locale,
                it.flightSegmentItems?.lastOrNull()?.arrivalDateTime ?: "",
                source,
                timeFormat.orEmpty(),
                false,
            ) ?: ""
        }
    }
}

/** [setSegmentCityName] for callers that pass the view. */
@JvmName("setSegmentCityNameOf")
fun setSegmentCityName(view: AppCompatTextView, item: FlightSegmentGroupItem?, type: String?) =
    view.setSegmentCityName(item, type)

/** [setSegmentLocationCode] for callers that pass the view. */
@JvmName("setSegmentLocationCodeOf")
fun setSegmentLocationCode(view: AppCompatTextView, item: FlightSegmentGroupItem?, type: String?) =
    view.setSegmentLocationCode(item, type)

/** [setSegmentTerminalText] for callers that pass the view. */
@JvmName("setSegmentTerminalTextOf")
fun setSegmentTerminalText(view: AppCompatTextView, item: FlightSegmentGroupItem?, type: String?) =
    view.setSegmentTerminalText(item, type)

/** [setSegmentTime] for callers that pass the view. */
@JvmName("setSegmentTimeOf")
fun setSegmentTime(view: AppCompatTextView, item: FlightSegmentGroupItem?, type: String?, timeFormat: String?) =
    view.setSegmentTime(item, type, timeFormat)
