package app.booking.result

import com.prirezo.sdk.model.booking.farerule.FareRuleRootItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class FareRuleRootClickHandler(private val departureFragment: ResultFlightDepartureFragment) :
    (FareRuleRootItem) -> Unit {
    /**
     * The clicked root item is not passed on, so every click rebuilds the appendix the same way.
     */
    override fun invoke(fareRuleRoot: FareRuleRootItem) {
        departureFragment.viewModel.loadAppendix()
    }
}
