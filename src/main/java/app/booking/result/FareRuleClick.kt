package app.booking.result

import com.prirezo.sdk.model.booking.farerule.FareRuleRootItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class FareRuleClick(private val fragment: ResultFlightReturnFragment) : (FareRuleRootItem) -> Unit {
    /**
     * The clicked item is not passed on; loadAppendix is called without it.
     */
    override fun invoke(it: FareRuleRootItem) {
        fragment.viewModel.loadAppendix()
    }
}
