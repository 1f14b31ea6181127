/*
 * Passes each non-null list to the fragment's adapter as a mutable copy; a null emission is
 * ignored and keeps the shown list.
 */
package dramevik

import com.prirezo.sdk.model.claimbonuspoint.DrameVikItem
import com.prirezo.sdk.ui.claimbonuspoint.claimflightlist.DrameVikListFragment

class DrameVikListObserver(private val fragment: DrameVikListFragment) : (List<DrameVikItem>?) -> Unit {
    override fun invoke(it: List<DrameVikItem>?) {
        if (it != null) {
            fragment.drameVikListAdapter.submitList(it.toMutableList())
        }
    }
}
