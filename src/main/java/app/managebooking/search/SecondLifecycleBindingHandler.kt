/*
 * Feeds each received page of flight items into bbcAdapter, tied to the lifecycle of the
 * fragment's view.
 */
package app.managebooking.search

import androidx.paging.PagingData
import com.prirezo.sdk.model.managebooking.FlightItem

internal class SecondLifecycleBindingHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val data = p1 as PagingData<FlightItem>
        // The view lifecycle stops collection when the view is destroyed.
        fragment.bbcAdapter.submitData(fragment.viewLifecycleOwner.lifecycle,
            data)
    }
}
