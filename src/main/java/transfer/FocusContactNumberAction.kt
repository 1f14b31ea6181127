/*
 * When invoked as a no-argument function, focuses the fragment's contact-number field and shows
 * the keyboard; binding must be non-null.
 */
package transfer

import app.tasks.SdkHelpers
import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragment

class FocusContactNumberAction(private val fragment: TransferMobileFragment) : () -> Unit {

    override operator fun invoke() {
        val binding = fragment.binding!!.txtContactNumber
        SdkHelpers.focusAndShowKeyboard(binding)
    }
}
