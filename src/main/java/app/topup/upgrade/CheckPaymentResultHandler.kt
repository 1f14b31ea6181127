/*
 * Turns payment-check results into UI changes on the qualifying-points screen. Loading shows the
 * overlay. A finished result hides it and navigates to the success screen with the points, or to
 * an error screen.
 */
package app.topup.upgrade

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.model.topup.CheckPaymentItem
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import app.base.ProfileResult
import app.error3.AppException

class CheckPaymentResultHandler(
    private val fragment: UpgradeQualifyingFragment
) : (ProfileResult<*>) -> Unit {
    override fun invoke(it: ProfileResult<*>) {
        when (it) {
            is ProfileResult.Loading -> {
                fragment.setLoading(true)
            }
            is ProfileResult.Success<*> -> {
                fragment.setLoading(false)
                // Unchecked cast: success data of any other type throws ClassCastException here.
                val model = it.data as CheckPaymentItem
                // Only the exact status "SUCCESS" leads to the success screen; any other value,
                // including null, opens the first error destination.
                if (model.transactionStatus == "SUCCESS") {
                    fragment.findNavController().navigate(
                        ToBuyPointSuccessAction(
                            pointValue = model.points ?: 0,
                            pointType = model.pointType
                        )
                    )
                } else {
                    fragment.findNavController().navigate(R.id.to_buyPointErrorFragment1)
                }
            }
            is ProfileResult.Error -> {
                fragment.setLoading(false)
                // The message is null whenever the error is not an AppException.
                fragment.findNavController().navigate(
                    R.id.buyPointErrorFragment,
                    bundleOf("ARGS_TEXT" to (it.error as? AppException)?.message)
                )
            }
        }
    }
}
