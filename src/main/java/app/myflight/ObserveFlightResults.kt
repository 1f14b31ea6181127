package app.myflight

import androidx.paging.PagingData
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.myflight.myflight.MyFlightFragment

class ObserveFlightResults(private val fragment: MyFlightFragment) : (PagingData<PnrItem>) -> Unit {
    override fun invoke(flightListState: PagingData<PnrItem>) =
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, flightListState)
}
