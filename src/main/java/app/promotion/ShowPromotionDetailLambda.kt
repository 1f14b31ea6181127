/*
 * Opens the promotion detail screen for the clicked item through the fragment's navigation
 * controller, carrying the item as the navigation argument.
 */
package app.promotion

import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.promotion.AllPromotionFragment
import androidx.navigation.fragment.findNavController

internal class ShowPromotionDetailLambda(
    private val fragment: AllPromotionFragment
) : (DashBoardChildItem) -> Unit {

    override fun invoke(item: DashBoardChildItem) {
        fragment.findNavController().navigate(ToDetailPromotionActivityDirections(item))
    }
}
