package app.booking.result

import app.databinding2.FlightSegmentGroupBaseBinding
import com.prirezo.sdk.model.booking.farerule.FareRuleItem

class FareRuleItemClickHandler(
    val host: FlightSegmentGroupBaseBinding,
    val owner: FlightGroupBinder,
) : (FareRuleItem) -> Unit {
    override fun invoke(item: FareRuleItem) {
        val b = host
        val binder = owner
        // Without a segment index nothing happens, not even clearing the loading state.
        val segmentIndex = b.segmentIndex ?: return
        val segmentGroup = b.segmentGroup
        if (segmentGroup != null) {
            binder.onFareRuleClick?.invoke(segmentIndex, segmentGroup, item, b.groupContainer.measuredHeight)
        }
        // Loading is cleared even when no group is set or no click callback is registered.
        binder.setItemLoading(segmentIndex, false)
    }
}
