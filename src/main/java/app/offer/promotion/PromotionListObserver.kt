/*
 * Pushes each emitted list of promotion items into the fragment's promotion adapter, so the list
 * on screen follows the observed data.
 */
package app.offer.promotion

import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.offer.AllOfferFragment

class PromotionListObserver(private val fragment: AllOfferFragment) : (List<DashBoardChildItem>) -> Unit {

    override fun invoke(promotions: List<DashBoardChildItem>) {
        fragment.adapterPromotion.submitItems(promotions)
    }
}
