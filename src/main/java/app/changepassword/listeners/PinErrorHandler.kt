/*
 * Maps an error code to feedback on the PIN form in two separate passes. The first shows a confirm
 * dialog for codes "1" to "7". The second marks and focuses the matching input. Because the passes
 * are separate, "5" only shows a dialog, while "ERR4036", "ERR4157" and "ERR4116" only change the
 * view state. Any other code does neither.
 */
package app.changepassword.listeners

import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment

class PinErrorHandler(
    private val fragment: ChangePasswordPinFragment
) : (String) -> Unit {
    override fun invoke(code: String) {

        // Show the message for the code, then focus the input it refers to
        when (code) {
            "1" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_old_pin_empty), null)
            }

            "2" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_confirm_pin_error), null)
            }

            "3" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_confirm_pin_empty), null)
            }

            "4" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_new_pin_empty), null)
            }

            "5" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_secret_question_error), null)
            }

            "6" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_confirm_pin_invalid), null)
            }

            "7" -> {
                FragmentAnalytics.showConfirmDialog(fragment, fragment.getString(R.string.my_profile_answer_empty), null)
            }
        }

        // This runs after the dialog for every code, so the view binding must still exist when the
        // handler runs, or the !! throws.
        val binding = fragment.binding!!
        when (code) {
            "1", "ERR4036" -> {
                binding.phoneInput.run {
                    isSelected = true
                    requestFocus()
                    // Puts the caret at the end of the current text so the user can keep typing
                    // where the value ends.
                    setSelection(length())
                }
            }

            "2", "3" -> {
                binding.lastNameInput.run {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }
            }

            "4", "6" -> {
                binding.noteInput.run {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }
            }

            "ERR4157" -> {
                // The spinner gets only the selected state, with no focus or caret.
                // SpinnerSelectionHandler clears that state when an item is picked.
                binding.securityQuestionSpinner.isSelected = true
            }

            "7", "ERR4116" -> {
                // "7" and "ERR4116" share this branch, but only "7" also showed a dialog above.
                binding.dateInput.run {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }
            }
        }
    }
}
