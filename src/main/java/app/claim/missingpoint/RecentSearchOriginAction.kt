/*
 * Handles picking a recent search for the origin by passing the item to prefillAirports, as the
 * destination action does.
 */
package app.claim.missingpoint

import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment

internal class RecentSearchOriginAction(
    private val fragment: ClaimMissingPointFragment
) : (RecentSearchItem) -> Unit {
    override fun invoke(item: RecentSearchItem) {
        ClaimMissingPointFragment.prefillAirports(fragment, item)
    }
}
