/*
 * Submits every emitted suggestion list straight to the fragment's adapter, without the
 * shouldRefresh check the gated handler applies.
 */
package lorneto.ui

import com.prirezo.sdk.model.profile.SuggestLorneToItem
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment

internal class LorneToListUpdateHandler constructor(
    private val fragment: LorneToFragment
) : (List<SuggestLorneToItem>) -> Unit {
    override fun invoke(lst: List<SuggestLorneToItem>) {
        fragment.lorneToAdapter.submitItems(lst)
    }
}
