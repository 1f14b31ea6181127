/*
 * Loads the secret questions into the security question spinner, then attaches
 * SpinnerSelectionHandler. Picking an item then clears the selected state that PinErrorHandler
 * sets for "ERR4157".
 */
package app.changepassword.listeners

import app.ui.SpinnerUtils
import com.prirezo.sdk.model.profile.SecretQuestionItem
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment
import app.databinding2.PassengerFormBinding

class SecretQuestionsLoadedHandler(
    private val fragment: ChangePasswordPinFragment
) : (List<SecretQuestionItem>) -> Unit {
    override fun invoke(items: List<SecretQuestionItem>) {
        val secretQuestionItem: Array<SecretQuestionItem> = items.toTypedArray()

        val binding = fragment.binding!!
        val securityQuestionSpinner = binding.securityQuestionSpinner

        // The cast changes only the static type. The array is the same SecretQuestionItem array
        // built above, not a copy.
        SpinnerUtils.setArrayItems(securityQuestionSpinner, secretQuestionItem as Array<Any>)
        // Each call installs a new handler, so loading the questions again replaces the earlier
        // listener.
        SpinnerUtils.setOnItemSelected(securityQuestionSpinner,
            SpinnerSelectionHandler(fragment)
        )
    }
}
