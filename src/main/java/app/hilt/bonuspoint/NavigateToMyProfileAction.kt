/*
 * Navigates from the bonus point fragment to the profile activity with the fragment's nav
 * controller.
 */
package app.hilt.bonuspoint

import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment

class NavigateToMyProfileAction(private val fragment: UseBonusPointFragment) :
    () -> Unit {
    override fun invoke() {
        // The destination must exist in the current navigation graph, or navigate throws.
        fragment.findNavController()
            .navigate(R.id.to_myProfileActivity)
    }
}
