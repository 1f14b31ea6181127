/*
 * Forwards each transit list it receives to the fragment's transitAdapter through submitItems.
 */
package app.booking.filter

import com.prirezo.sdk.model.booking.filter.TransitItem

class TransitListUpdateHandler(private val fragment: FilterBottomSheet) :
    (List<TransitItem>) -> Unit {
    override fun invoke(transits: List<TransitItem>) {
        fragment.transitAdapter.submitItems(transits)
    }
}
