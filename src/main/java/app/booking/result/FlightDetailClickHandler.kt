/*
 * Forwards a tap on a flight group row to the shared binder's group-click callback.
 */
package app.booking.result

import android.view.View
import app.databinding2.FlightSegmentGroupBaseBinding

internal class FlightDetailClickHandler(
        private val rowModel: FlightSegmentGroupBaseBinding,
        private val state: FlightGroupBinder,
) : (View) -> Unit {

    override fun invoke(v: View) {
        // A row with no bound group, or a binder with no callback, makes the tap a no-op.
        val point = rowModel.segmentGroup ?: return
        state.onGroupClick?.invoke(point)
    }
}
