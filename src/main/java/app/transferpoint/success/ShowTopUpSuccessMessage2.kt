/*
 * Reads an email address from a string resource and passes it to sendEmail; when the fragment has
 * no context the call is skipped instead of throwing.
 */
package app.transferpoint.success

import app.ui.common.ContextUtils.sendEmail
import com.prirezo.app.R
import com.prirezo.sdk.ui.evmeren.transferbonuspointsuccess.TransferPointSuccessFragment

class ShowTopUpSuccessMessage2(private val fragment: TransferPointSuccessFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            val email = fragment.getString(R.string.top_up_transaction_successful_message_des_2)
            sendEmail(it, email)
        }
    }
}
