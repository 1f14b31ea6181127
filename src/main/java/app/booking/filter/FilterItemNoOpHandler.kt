/*
 * A callback that takes a nullable FilterItem and does nothing, with one shared instance in noOp.
 */
package app.booking.filter

import com.prirezo.sdk.model.booking.filter.FilterItem

class FilterItemNoOpHandler : (FilterItem?) -> Unit {
    override fun invoke(item: FilterItem?) {
        // No-op implementation
    }

    companion object {
        val noOp = FilterItemNoOpHandler()
    }
}
