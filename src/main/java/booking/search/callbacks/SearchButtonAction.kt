/*
 * Runs when a search is requested with a MinRewardPoint. It compares the profile's bonus points
 * with the required minimum, then either shows a buy-points dialog or starts member redemption
 * verification.
 */
package booking.search.callbacks

import app.base.ProfileErrorState
import app.dialogs.ErrorDialogs
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.search.SearchFragment
import model.reward.MinRewardPoint

class SearchButtonAction(private val fragment: SearchFragment) :
    (MinRewardPoint) -> Unit {
    override fun invoke(mr: MinRewardPoint) {
        val pref = fragment.profilePref
        // A missing bonus point counts as 0, while a missing minimum ends the call with neither a
        // dialog nor verification.
        val availablePoint = pref.profile.bonusPoint?.first ?: 0
        val minRewardPoint = mr.minRewardPoint ?: return

        // Only a strictly smaller balance blocks: 50 points against a minimum of 100 opens the
        // dialog, and exactly 100 runs verification.
        if (availablePoint < minRewardPoint.toInt()) {
            //hien thi loi.
            ErrorDialogs.showBbcErrorDialog(
                fragment.requireActivity(),
                ProfileErrorState(
                    title = fragment.getString(R.string.notice),
                    message = fragment.getString(R.string.booking_search_check_bbc),
                    actionLabel = fragment.getString(R.string.booking_search_bbc_buy_point),
                    denyLabel = fragment.getString(R.string.close)
                ),
                OpenTopUpPointAction(fragment)
            )
        } else {
            fragment.viewModel.verifyRedemptionMemberCoroutine()
        }
    }
}
