/*
 * Click callback for promotion items that navigates from the given fragment to the detail
 * destination, passing the clicked item as the argument.
 */
package earnpoint

import androidx.navigation.fragment.findNavController
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.earnpoint.earnpointall.AllItemEarnPointFragment

class PromotionItemClickHandler(
    private val fragment: AllItemEarnPointFragment,
) : (DashBoardChildItem) -> Unit {
    override fun invoke(item: DashBoardChildItem) {
        fragment.findNavController().navigate(ToDetailPromotionActivityAction(item))
    }
}
