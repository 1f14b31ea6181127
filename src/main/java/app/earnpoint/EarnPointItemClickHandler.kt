/*
 * Handles a row click passed in by EarnPointItemBinder, writing to the fragment's shared view
 * model before it starts the detail activity.
 */
package app.earnpoint

import android.content.Intent
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import com.prirezo.sdk.ui.earnpoint.AllEarnPointFragment
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity

/**
 * Stores the clicked item's description as the shared title and opens the promotion detail screen.
 */
class EarnPointItemClickHandler(
    private val fragment: AllEarnPointFragment,
) : (EarnPointChildItem) -> Unit {
    override fun invoke(item: EarnPointChildItem) {
        // A null description is stored as an empty string.
        fragment.sharedViewModel.title = item.description ?: ""
        // When the fragment has no context, nothing is started, but the title has already been
        // set.
        fragment.context?.let { ctx ->
            ctx.startActivity(
                Intent(ctx, DetailPromotionActivity::class.java).apply {
                    putExtra(
                        "item",
                        DashBoardChildItem(
                            item.description,
                            item.imageUrl,
                        ),
                    )
                },
            )
        }
    }
}
