/*
 * Handles picking a recent search for the destination by passing the item to prefillAirports, the
 * same call the origin action makes.
 */
package app.claim.missingpoint

import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment

internal class RecentSearchDestinationAction(
    private val fragment: ClaimMissingPointFragment
) : (RecentSearchItem) -> Unit {
    override fun invoke(item: RecentSearchItem) {
        ClaimMissingPointFragment.prefillAirports(fragment, item)
    }
}
