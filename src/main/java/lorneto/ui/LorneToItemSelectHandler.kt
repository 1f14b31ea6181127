/*
 * Records a tapped suggestion in the view model. An item whose type is exactly "HORO" sets
 * searchQuery and the selection in the suggestions list. Any other type sets selectedItemId and
 * the selection in the zodiac list.
 */
package lorneto.ui

import com.prirezo.sdk.model.profile.SuggestLorneToItem
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToViewModel

class LorneToItemSelectHandler internal constructor(
    private val fragment: LorneToFragment
) : (SuggestLorneToItem) -> Unit {
    override fun invoke(it: SuggestLorneToItem) {
        val viewModel = fragment.viewModel
        // This comparison is case-sensitive, unlike the id match in load.
        if (it.type.equals("HORO", ignoreCase = false)) {
            viewModel.searchQuery = it.cardCode.toString()
            LorneToViewModel.selectSuggestion(viewModel.mutableSuggestions,it.id)
        } else {
            viewModel.selectedItemId = it.cardCode.toString()
           LorneToViewModel.selectSuggestion(viewModel.mutableSelectedSuggestions,it.id)
        }
    }
}
