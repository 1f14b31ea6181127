/*
 * Submits each paging snapshot to the fragment's adapter, scoped to the view lifecycle so the
 * submission is cancelled when the view is destroyed.
 */
package app.myflight

import androidx.paging.PagingData
import com.prirezo.sdk.model.managebooking.FlightItem
import com.prirezo.sdk.ui.myflight.myflight.MyFlightFragment

class ObserveFlightResults(private val fragment: MyFlightFragment) : (PagingData<FlightItem>) -> Unit {
    override fun invoke(flightListState: PagingData<FlightItem>) =
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, flightListState)
}
