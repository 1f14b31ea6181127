@file:JvmName("SegmentFilterTexts")

package app.databinding2

import android.widget.ImageView
import android.widget.TextView
import com.prirezo.app.R

/**
 * Number of stops of a flight group or transit filter: 0 reads as no stop, more as that many
 * stops. A null count clears the text.
 */
fun bindStopPoint(view: TextView, stopPoint: Int?) {
    view.text = when {
        stopPoint == null -> null
        stopPoint <= 0 -> view.resources.getString(R.string.flight_segment_group_no_stop)
        else -> view.resources.getString(R.string.flight_segment_group_other_stop, stopPoint)
    }
}

/**
 * Marks the icon of a time type (departure or arrival) selected when it is the type shown.
 */
fun bindTimeTypeIcon(view: ImageView, viewState: String?, timeType: String) {
    view.isSelected = viewState == timeType
}
