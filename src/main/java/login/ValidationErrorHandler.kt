/*
 * Shows a confirm dialog for a numbered validation error. It then focuses the field the error
 * concerns and marks that field selected, and a text watcher that resets isSelected can later
 * clear the mark.
 */
package login

import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.login.LoginFragment
import app.ui.showConfirmDialog

class ValidationErrorHandler constructor(private val fragment: LoginFragment) : (Int) -> Unit {
    override fun invoke(error: Int) {
        fragment.showConfirmDialog(
            _errorMessage = fragment.context?.getString(
                when (error) {
                    // Each code from 1 to 4 picks its own message string.
                    1 -> R.string.login_validate_email_empty
                    2 -> R.string.login_valid_reset_email
                    3 -> R.string.login_valid_number_bbc
                    4 -> R.string.login_validate_password_empty
                    else -> 0
                }
            )
        )

        // Codes 1 to 3 concern the email field, 4 the password field
        when (error) {
            // A code outside 1 to 4 moves focus to neither field.
            1,
            2,
            3 -> {
                fragment.binding.emailInput.apply {
                    isSelected = true
                    requestFocus()
                    // The cursor goes to the end of the existing text so the user can keep typing
                    // after it.
                    setSelection(this.length())
                }
            }
            4 -> {
                fragment.binding.passwordInput.apply {
                    isSelected = true
                    requestFocus()
                    setSelection(this.length())
                }
            }
        }
    }
}
