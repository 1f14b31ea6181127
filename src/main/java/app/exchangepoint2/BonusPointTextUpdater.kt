/*
 * Shows the profile's total bonus points in the OCB exchange screen's point text each time it is
 * invoked with a ProfileItem.
 */
package app.exchangepoint2

import app.databinding2.ExchangePointBinding5
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment

class BonusPointTextUpdater(
    val fragment: ExchangePointOcbFragment,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // Any value that is not a ProfileItem throws ClassCastException here.
        val item = value as ProfileItem
        val binding = fragment.binding as ExchangePointBinding5
        // A null bonusPointItem or totalPoints shows an empty text.
        binding.pointText.setText(
            item.bonusPointItem?.totalPoints?.toString() ?: ""
        )
        return Unit
    }
}
