/*
 * Updates the buy-point screen from the state of a promotion-code request: Loading shows the
 * loader, Success recomputes the total price and shows the applied message in the secondary
 * colour, and any other state shows the not-applied message in red.
 */
package app.topup.buypoint

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.getBinding
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.updatePromotionUi
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.updateTotalPrice
import androidx.core.content.ContextCompat
import app.base.ProfileResult
import app.binding.adapter.KeyLabel
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlin.jvm.internal.Lambda

class PromoStateHandler(val fragment: BuyPointFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (p1 as ProfileResult<*>) {
            is ProfileResult.Loading -> {
                fragment.setLoading(true)
            }

            is ProfileResult.Success<*> -> {
                fragment.setLoading(false)
                fragment.updatePromotionUi(false)
                // Spinner entries are the KeyLabel items built by BuyPointRateHandler, whose key
                // is the point amount as text; with no selection or another item type the total is
                // updated with an empty key.
                val pointSelected =
                    (fragment.getBinding().optionOne.pointSpinner.selectedItem as? KeyLabel)
                fragment.updateTotalPrice(pointSelected?.key ?: "")
                val subtitle = fragment.getBinding().optionOne.subtitleText
                subtitle.text =
                    fragment.getString(R.string.top_up_promotion_code_has_been_applied)
                subtitle.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.color_secondary
                    )
                )
            }

            else -> {
                // Every state other than Loading and Success lands here, so a failed request also
                // stops the loader.
                fragment.setLoading(false)
                fragment.updatePromotionUi(false)
                val subtitle = fragment.getBinding().optionOne.subtitleText
                subtitle.text =
                    fragment.getString(R.string.top_up_promotion_code_has_not_been_applied)
                subtitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_red_2))
            }
        }
    }
}
