/*
 * Dismiss callback that hides the dim background view that ShowSearchTooltip makes visible behind
 * the search tooltip.
 */
package booking.search.callbacks

import androidx.core.view.isVisible
import com.prirezo.sdk.ui.booking.search.SearchFragment

class HideTooltipBackground(private val searchFragment: SearchFragment) : () -> Unit {
    override fun invoke() {
        searchFragment.viewBinding.viewBgTooltip.isVisible = false
    }
}
