/*
 * Click handler that opens the promotion detail screen from the offers fragment, passing the
 * clicked item as the navigation argument.
 */
package app.offer.promotion

import androidx.navigation.fragment.findNavController
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.offer.AllOfferFragment

class PromotionItemClick(private val fragment: AllOfferFragment) : (DashBoardChildItem) -> Unit {

    override fun invoke(item: DashBoardChildItem) {
        val direction = ToDetailPromotionDirections(item)
        fragment.findNavController().navigate(direction)
    }
}
