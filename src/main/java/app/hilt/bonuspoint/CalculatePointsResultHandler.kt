/*
 * Reacts to a package point calculation. It compares the first package point with the user's total
 * points. If the user has enough, it starts point verification in the view model scope; otherwise
 * it shows the bonus notice dialog.
 */
package app.hilt.bonuspoint

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment
import kotlinx.coroutines.launch
import loyalty.model.CalculatePackagePoint

class CalculatePointsResultHandler(private val fragment: UseBonusPointFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast throws for anything other than CalculatePackagePoint.
        val result = value as CalculatePackagePoint
        val point = result.packagePoints?.firstOrNull()
        // Falls back to 0 when the profile or its bonus item is missing, so any positive package
        // cost then fails the check below.
        val totalPoint = fragment.viewModel.profile.value?.bonusPointItem?.totalPoints ?: 0
        if (point == null) {
            fragment.showBonusNoticeDialog()
        } else {
            // For example, a total of 500 against a cost of 300 starts verification, while 200
            // against 300 shows the notice dialog.
            if (totalPoint >= point) {
                val model = fragment.viewModel
                model.viewModelScope.launch {
                    model.verifyPackagePoint(point)
                }
            } else {
                fragment.showBonusNoticeDialog()
            }
        }
    }
}
