/*
 * Uses the same nav action as the plain profile navigation and serves as the retry path to the
 * profile activity.
 */
package app.hilt.bonuspoint

import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment

class NavigateToMyProfileRetryAction(private val fragment: UseBonusPointFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.to_myProfileActivity)
    }
}
