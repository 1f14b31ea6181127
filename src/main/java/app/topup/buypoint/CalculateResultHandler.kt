/*
 * Reacts to a calculated qualifying-point result: a packageX of 0 shows the maintenance dialog,
 * and any other value navigates on with the tier chosen in optionTwo's spinner and the result
 * itself.
 */
package app.topup.buypoint

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment.Companion.getBinding
import androidx.navigation.fragment.findNavController
import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.model.topup.CalculateQualifyPointItem
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment
import kotlin.jvm.internal.Lambda

class CalculateResultHandler(val fragment: BuyPointFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val bundle = p1 as CalculateQualifyPointItem
        when (bundle.packageX) {
            0 -> {
                fragment.showConfirmDialog(
                    fragment.getString(R.string.top_up_eligible_for_maintenance)
                )
            }

            else -> {
                val type = fragment.getBinding().optionTwo.tierSpinner
                    .selectedItem.toString()
                val button = fragment.findNavController()
                // The move counts as a new tier when the spinner text differs from the tier in
                // fragment.viewModel.profile; a missing profile makes it true.
                val isUpgradeNewTier =
                    type != fragment.viewModel.profile.value?.tierName
                button.navigate(
                    ToUpgradeQualifyingArgs(
                        type, bundle, isUpgradeNewTier
                    )
                )
            }
        }
    }
}
