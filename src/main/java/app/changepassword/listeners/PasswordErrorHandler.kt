/*
 * Maps an error code to feedback on the form in two separate passes. The first shows a confirm
 * dialog for codes "1" to "6". The second marks and focuses the input the code refers to. Because
 * the passes are separate, "6" only shows a dialog, "ERR4053" only moves focus, and any other code
 * does neither.
 */
package app.changepassword.listeners

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment

class PasswordErrorHandler(
    private val fragment: ChangePasswordPinFragment
) : (String) -> Unit {
    override fun invoke(code: String) {
        // Show the message for the code, then focus the input it refers to
        when (code) {
            "1" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_old_pass_empty), null)
            }

            "2" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_confirm_pass_error), null)
            }

            "4" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_new_pass_empty), null)
            }

            "3" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_confirm_pass_empty), null)
            }

            "5" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_confirm_pass_invalid), null)
            }

            "6" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_confirm_pass_duplicate), null)
            }
        }

        // This runs after the dialog for every code, including codes with no focus branch. The
        // view binding must still exist when the handler runs, or the !! throws.
        val binding = fragment.binding!!
        when (code) {
            "1", "ERR4053" -> {
                binding.emailInput.run {
                    // Sets the view's selected state so the layout can mark the field, then gives
                    // it focus.
                    isSelected = true
                    requestFocus()
                    // Puts the caret after the existing text. For example, with "abc" in the field
                    // the caret lands at index 3, ready for editing.
                    setSelection(length())
                }
            }

            "2", "3" -> {
                binding.firstNameInput.run {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }
            }

            "4", "5" -> {
                binding.numberInput.run {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }
            }
        }
    }
}
