/*
 * Forwards each emitted list of fare rules unchanged to the fragment's fare rule adapter, which
 * replaces what it shows.
 */
package app.booking.flightmc

import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment

class FareListUpdater(
    val fragment: ResultFlightMCFragment
) : suspend (List<FareRuleItem>) -> Unit {
    override suspend fun invoke(items: List<FareRuleItem>) {
        fragment.fareRuleAdapter.submitItems (
            items
        )
    }
}
