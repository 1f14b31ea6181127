/*
 * Hands each planes list it receives to the fragment's planeAdapter through submitItems.
 */
package app.booking.filter

import com.prirezo.sdk.model.booking.filter.PlaneItem

class PlaneListUpdateHandler(private val fragment: FilterBottomSheet) : (List<PlaneItem>) -> Unit {
    override fun invoke(planes: List<PlaneItem>) {
        fragment.planeAdapter.submitItems(planes)
    }
}
