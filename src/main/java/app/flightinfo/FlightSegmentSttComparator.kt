/*
 * Sorts flight segments by stt in ascending order using compareValues, which places null values
 * before any non-null value.
 */
package app.flightinfo

import com.prirezo.sdk.model.pnr.FlightSegmentItem
import java.util.Comparator

class FlightSegmentSttComparator : Comparator<FlightSegmentItem> {
    override fun compare(first: FlightSegmentItem, second: FlightSegmentItem) =
        compareValues(first.stt, second.stt)
}
