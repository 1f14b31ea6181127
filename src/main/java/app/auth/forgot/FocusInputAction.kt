/*
 * Handles a validation status from the forgot-password check. It shows the message for that status
 * in a confirm dialog, then marks the input as selected, focuses it and puts the cursor at the end
 * of its text.
 */
package app.auth.forgot

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.forgot.ForgotPasswordFragment

internal class FocusInputAction(private val fragment: ForgotPasswordFragment) : (Int) -> Unit {

    override fun invoke(grsStatus: Int) {
        val messageResId = when (grsStatus) {
            1 -> R.string.forgot_validate_email_empty
            2 -> R.string.login_valid_reset_email
            3 -> R.string.login_valid_data
            else -> 0
        }
        // When the fragment has no context, message is null and the dialog is still requested.
        val message = fragment.context?.let { context ->
            context.getString(messageResId)
        }

        FragmentAnalytics.showConfirmDialog(
            fragment,
            message
        )

        // The binding must be non-null here or !! throws.
        val editText = fragment.binding!!.inputText
        editText.isSelected = true
        editText.requestFocus()
        // Putting the cursor at the text length lets the user keep typing at the end.
        editText.setSelection(editText.length())
    }
}
