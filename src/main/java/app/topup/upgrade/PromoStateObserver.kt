/*
 * Updates the upgrade screen from a promotion check result. Loading shows the loading state.
 * Success and error both end it and lock the promotion field, then write the applied or
 * not-applied hint in color_secondary or color_red_2. Any other result type is ignored.
 */
package app.topup.upgrade

import androidx.core.content.ContextCompat
import app.base.ProfileResult
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment

class PromoStateObserver(
    private val fragment: UpgradeQualifyingFragment
) : (ProfileResult<*>) -> Unit {

    override fun invoke(it: ProfileResult<*>) {
        if (it is ProfileResult.Loading) {
            fragment.setLoading(true)
        } else if (it is ProfileResult.Success<*>) {
            fragment.setLoading(false)
            fragment.setPromotionEditable(false)
            // Only success recomputes the total price, so a rejected code leaves the total
            // unchanged.
            fragment.updateTotalPrice()
            fragment.binding.textHint.text =
                fragment.getString(R.string.top_up_promotion_code_has_been_applied)
            fragment.binding.textHint.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.color_secondary)
            )
        } else if (it is ProfileResult.Error) {
            fragment.setLoading(false)
            fragment.setPromotionEditable(false)
            fragment.binding.textHint.text =
                fragment.getString(R.string.top_up_promotion_code_has_not_been_applied)
            fragment.binding.textHint.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.color_red_2)
            )
        }
    }
}
