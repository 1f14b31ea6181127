/*
 * Feeds each received page of flight items into the fragment's myCodeAdapter, tied to the
 * lifecycle of the fragment's view.
 */
package app.managebooking.search

import com.prirezo.sdk.model.managebooking.FlightItem

import androidx.paging.PagingData

internal class LifecycleBindingHandler(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val data = p1 as PagingData<FlightItem>
        fragment.apply {
            // Because the view lifecycle is passed, the adapter stops collecting when the view is
            // destroyed.
            myCodeAdapter.submitData(viewLifecycleOwner.lifecycle, data)
        }
    }
}
