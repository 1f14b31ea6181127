/*
 * Handles each state of a payment check. Loading turns the fragment's loading state on, and both
 * success and error turn it off and navigate. A check whose transaction status is exactly
 * "SUCCESS" opens the success screen with the point type and amount; any other status, or an
 * error, opens the error screen.
 */
package app.topup.buypoint

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.base.ProfileResult
import app.error3.AppException
import com.prirezo.app.R
import com.prirezo.sdk.model.topup.CheckPaymentItem
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment

/**
 * Handles a payment check result: toggles loading and opens the success or error screen.
 */
internal class CheckPaymentResultHandler(private val fragment: BuyPointFragment) :
    (ProfileResult<*>) -> Unit {
    override fun invoke(result: ProfileResult<*>) {
        when (result) {
            is ProfileResult.Loading -> fragment.setLoading(true)
            is ProfileResult.Success<*> -> {
                fragment.setLoading(false)
                // The success payload is cast straight to CheckPaymentItem, so any other payload
                // type throws here.
                val data = result.data as CheckPaymentItem
                if (data.transactionStatus == "SUCCESS") {
                    // Null points are sent as 0.
                    NavHostFragment.findNavController(fragment).navigate(
                        ToBuyPointSuccessArgs(
                            pointType = data.pointType,
                            pointValue = data.points ?: 0
                        )
                    )
                } else {
                    // No arguments are passed, so the error screen gets no text for a failed
                    // status.
                    NavHostFragment.findNavController(fragment).navigate(
                        R.id.buyPointErrorFragment,
                        null,
                        null
                    )
                }
            }

            is ProfileResult.Error -> {
                fragment.setLoading(false)
                // The text comes only from an AppException; for any other error, ARGS_TEXT holds
                // null.
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.buyPointErrorFragment,
                    bundleOf("ARGS_TEXT" to (result.error as? AppException)?.errorMessage),
                    null
                )
            }
        }
    }
}
