/*
 * Checks the user's total points against the minimum reward points. It shows the bonus notice
 * dialog when the user is short, and asks the view model to verify the member otherwise.
 */
package app.hilt.bonuspoint

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment
import model.reward.MinRewardPoint

class CheckBonusPointsHandler(private val fragment: UseBonusPointFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as MinRewardPoint
        val totalPoint = fragment.viewModel.profile.value?.bonusPointItem?.totalPoints ?: 0

        val minPoint = result.minRewardPoint
        // A null minimum does nothing at all: no dialog and no verification.
        if (minPoint != null) {
            // For example, a total of 90 with a minimum of 100 shows the dialog, and 100 proceeds.
            if (totalPoint < minPoint.toInt()) {
                fragment.showBonusNoticeDialog()
            } else {
                fragment.viewModel.verifyMember()
            }
        }
    }
}
