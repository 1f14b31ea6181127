/*
 * Passes a new list to the adapter only when the view model's shouldRefresh flag is clear. The
 * flag is reset after every call, so setting it skips exactly the next update.
 */
package lorneto.ui

import com.prirezo.sdk.model.profile.SuggestLorneToItem
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment

class LorneToGatedListUpdateHandler internal constructor(
    private val fragment: LorneToFragment
) : (List<SuggestLorneToItem>) -> Unit {
    override fun invoke(it: List<SuggestLorneToItem>) {
        if (!fragment.viewModel.shouldRefresh) {
            fragment.lorneToAdapter.submitItems(it)
        }
        fragment.viewModel.shouldRefresh = false
    }
}
