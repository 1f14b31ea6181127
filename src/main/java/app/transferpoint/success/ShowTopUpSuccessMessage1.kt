/*
 * Reads a phone number from a string resource and passes it to dialPhoneNumber; when the fragment
 * has no context the call is skipped instead of throwing.
 */
package app.transferpoint.success

import app.ui.common.ContextUtils.dialPhoneNumber
import com.prirezo.app.R
import com.prirezo.sdk.ui.evmeren.transferbonuspointsuccess.TransferPointSuccessFragment

class ShowTopUpSuccessMessage1(private val fragment: TransferPointSuccessFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            val number = fragment.getString(R.string.top_up_transaction_successful_message_des_1)
            dialPhoneNumber(it, number)
        }
    }
}
