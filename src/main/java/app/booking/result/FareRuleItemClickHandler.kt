/*
 * Forwards a fare rule tap from a segment group row to the owning FlightGroupBinder, then clears
 * that segment's loading state.
 */
package app.booking.result

import app.databinding2.FlightSegmentGroupBaseBinding
import com.prirezo.sdk.model.booking.farerule.FareRuleItem

class FareRuleItemClickHandler(
    val host: FlightSegmentGroupBaseBinding,
    val owner: FlightGroupBinder,
) : (FareRuleItem) -> Unit {
    override fun invoke(item: FareRuleItem) {
        // Without a segment index nothing happens, not even the loading reset below.
        val segmentIndex = host.segmentIndex ?: return
        val segmentGroup = host.segmentGroup
        // A missing segment group skips the callback but still clears loading.
        if (segmentGroup != null) {
            owner.onFareRuleClick?.invoke(segmentIndex, segmentGroup, item, host.groupContainer.measuredHeight)
        }
        owner.setItemLoading(segmentIndex, false)
    }
}
