/*
 * No-argument callback that calls dialPhoneNumber on the fragment's context; requireContext throws
 * if the fragment is detached.
 */
package app.checkin.error

import app.ui.common.dialPhoneNumber
import com.prirezo.sdk.ui.checkin.error.CheckInErrorFragment

class CheckInErrorDialogAction(private val fragment: CheckInErrorFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().dialPhoneNumber("")
    }
}
