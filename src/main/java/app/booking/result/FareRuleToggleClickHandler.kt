/*
 * Handles taps on a flight group row's fare-rule toggle. It reads the row's index and group from
 * its binding and asks the shared binder's expand callback to open or close that row.
 */
package app.booking.result

import android.view.View
import app.databinding2.FlightSegmentGroupBaseBinding

internal class FareRuleToggleClickHandler(
        private val rowModel: FlightSegmentGroupBaseBinding,
        private val state: FlightGroupBinder,
) : (View) -> Unit {

    override fun invoke(v: View) {
        // A row without an index does nothing and leaves selectedPosition unchanged.
        val pos = rowModel.segmentIndex ?: return
        val previousPosition = state.selectedPosition
        val isSameRow = pos == previousPosition
        val expand = state.onSegmentExpand

        when {
            // Tapping a different row always expands it. Tapping the selected row flips its
            // isShowFareRule. For example, if row 2 is selected and showing rules, expand(2,
            // false) is called.
            !isSameRow -> expand?.invoke(pos, true)
            else -> {
                val showRuleNow = rowModel.segmentGroup?.isShowFareRule
                // When isShowFareRule is null, no callback fires, but the position is still
                // recorded below.
                if (showRuleNow != null) expand?.invoke(pos, !showRuleNow)
            }
        }

        state.selectedPosition = pos
    }
}
