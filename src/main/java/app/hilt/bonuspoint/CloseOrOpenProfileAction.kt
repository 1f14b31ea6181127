/*
 * Leaves the bonus point screen in one of two ways. When the shared flag is set it finishes the
 * host activity; otherwise it opens the profile activity on top.
 */
package app.hilt.bonuspoint

import android.content.Intent
import com.prirezo.sdk.ui.myprofile.MyProfileActivity
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment

class CloseOrOpenProfileAction(private val fragment: UseBonusPointFragment) :
    () -> Unit {
    override fun invoke() {
        if (fragment.sharedViewModel.isSharedFlagSet) {
            // The safe call means that nothing happens once the fragment is detached.
            fragment.activity?.finish()
        } else {
            fragment.requireContext().startActivity(
                Intent(
                    fragment.requireContext(),
                    MyProfileActivity::class.java
                )
            )
        }
    }
}
