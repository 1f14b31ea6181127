/*
 * Navigates the claim-missing-point fragment to the claim success destination, using the
 * NavController that NavigationUtils finds for it.
 */
package app.claim.missingpoint

import com.prirezo.app.R
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment
import navigation.NavigationUtils

internal class ClaimSuccessNavigationAction(
    private val fragment: ClaimMissingPointFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        (NavigationUtils.navControllerOf(fragment)).navigate(R.id.to_claimSuccessFragment)
    }
}
