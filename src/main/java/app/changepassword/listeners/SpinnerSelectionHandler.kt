/*
 * Runs whenever the user picks a security question. Only the spinner's state changes; the position
 * and id are not used.
 */
package app.changepassword.listeners

import android.view.View
import android.widget.AdapterView
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment

class SpinnerSelectionHandler(
    private val fragment: ChangePasswordPinFragment
) : (AdapterView<*>, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val binding = fragment.binding!!
        // Undoes the selected state that PinErrorHandler sets on this spinner for "ERR4157".
        binding.securityQuestionSpinner.isSelected = false
    }

}
