/*
 * No-argument callback that calls sendEmail on the fragment's context; requireContext throws if
 * the fragment is detached.
 */
package app.checkin.error

import app.ui.common.sendEmail
import com.prirezo.sdk.ui.checkin.error.CheckInErrorFragment

class CheckInErrorCopyAction(private val fragment: CheckInErrorFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().sendEmail("")
    }
}
