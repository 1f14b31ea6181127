/*
 * Hands each emitted list of earn-point items to the fragment's adapter unchanged.
 */
package app.earnpoint

import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import com.prirezo.sdk.ui.earnpoint.AllEarnPointFragment

class EarnPointListObserver(
    private val fragment: AllEarnPointFragment,
) : (List<EarnPointChildItem>) -> Unit {
    override fun invoke(items: List<EarnPointChildItem>) {
        fragment.earnPointAdapter.submitItems(items)
    }
}
