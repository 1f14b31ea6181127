/*
 * Handles each state of a payment check. Loading shows the fragment's loading state, while Success
 * and Error clear it and navigate. A Success whose transactionStatus is "SUCCESS" opens the
 * transfer success screen with the account and amount taken from the form. Any other status goes
 * to the error destination, and an Error result goes to buyPointErrorFragment with its message.
 */
package app.evmeren.step1

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.model.topup.CheckPaymentItem
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.numericValueInt
import app.error3.AppException
import app.base.ProfileResult

class PaymentStatusLambda(
    private val fragment: EvmeRenStep1Fragment
) : (ProfileResult<*>) -> Unit {
    override fun invoke(result: ProfileResult<*>) {
        result.let {
            when (it) {
                is ProfileResult.Loading -> {
                    fragment.setLoading(true)
                }
                is ProfileResult.Success<*> -> {
                    fragment.setLoading(false)

                    // The cast requires every Success here to carry a CheckPaymentItem.
                    val data = (it.data as CheckPaymentItem)
                    if (data.transactionStatus == "SUCCESS") {
                        val membership = fragment.requireBinding().pointEdit.text.toString()
                        val name = fragment.requireBinding().labelC.text.toString()
                        val navController = fragment.findNavController()
                        // Joins the membership number and name; for example, pointEdit "0123" and
                        // labelC "A" give "0123 - A".
                        val account = "$membership - $name"
                        val amount = fragment.requireBinding().amountEdit.numericValueInt.toString()

                        navController.navigate(ToTransferPointSuccessDirections(account, amount))
                    } else {
                        fragment.findNavController().navigate(R.id.to_buyPointErrorFragment2)
                    }
                }
                is ProfileResult.Error -> {
                    fragment.setLoading(false)
                    val navController = fragment.findNavController()
                    // Only an AppException supplies a message; any other error passes null as
                    // ARGS_TEXT.
                    val message = (it.error as? AppException)?.errorMessage
                    navController.navigate(
                        R.id.buyPointErrorFragment,
                        bundleOf("ARGS_TEXT" to message),
                        null
                    )
                }
            }
        }
    }
}
