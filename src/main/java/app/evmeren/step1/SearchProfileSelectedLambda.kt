/*
 * Binds the chosen search result to the form's searchProfile variable, then moves focus to
 * amountEdit so the amount can be typed next.
 */
package app.evmeren.step1

import com.prirezo.sdk.model.transferpoint.SearchProfileItem
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment

class SearchProfileSelectedLambda(
    private val fragment: EvmeRenStep1Fragment
) : (SearchProfileItem) -> Unit {
    override fun invoke(profile: SearchProfileItem) {
        profile.let {
            fragment.binding.also { binding ->
                binding.searchProfile = it
                binding.amountEdit.requestFocus()
            }
        }
    }
}
