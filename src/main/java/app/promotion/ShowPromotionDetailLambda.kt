package app.promotion

import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.ui.promotion.AllPromotionFragment

internal class ShowPromotionDetailLambda(
    private val fragment: AllPromotionFragment
) : (DashBoardChildItem) -> Unit {

    /**
     * Wraps the tapped item in ToDetailPromotionActivityDirections, which becomes the only
     * navigation argument.
     */
    override fun invoke(item: DashBoardChildItem) {
        dm.b_2.j(fragment).n(ToDetailPromotionActivityDirections(item))
    }
}
