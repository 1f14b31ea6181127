/*
 * Turns a validation error code into a hint by marking one form field selected, focusing it with
 * the cursor after its text, and then showing a confirm dialog with the matching message. The
 * email codes 1 and 2 focus the first input, code 3 focuses the second input, and code 4 focuses
 * the note input, which shows the picked phone code.
 */
package app.register.step2

import app.databinding2.FormBinding2
import app.functional.OneArgFunction
import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2Fragment

class ErrorHintHandler(private val fragment: RegisterStep2Fragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Validation codes: 1 email empty, 2 email invalid, 3 phone empty, 4 phone code empty
        when(p1 as Int){
            1 -> {
                    val binding = fragment.binding as FormBinding2
                    binding.firstInput.let {
                        it.isSelected = true
                        it.requestFocus()
                        // Selecting at the text's length puts the cursor after the last character,
                        // so with five characters it sits at index 5.
                        it.setSelection(it.length())
                }
                    // The context is null once the fragment is detached, so the dialog can receive
                    // a null message.
                    fragment.showConfirmDialog(
                        fragment.context?.getString(R.string.register_bbc_email_empty)
                )
            }
            2 -> {
                val binding = fragment.binding as FormBinding2
                binding.firstInput.let {
                    it.isSelected = true
                    it.requestFocus()
                    it.setSelection(it.length())
                }
                fragment.showConfirmDialog(fragment.context?.getString(R.string.register_bbc_email_pattern))
            }
            3 -> {
                val binding = fragment.binding as FormBinding2
                binding.secondInput.let {
                    it.isSelected = true
                    it.requestFocus()
                    it.setSelection(it.length())
                }
                fragment.showConfirmDialog(
                    fragment.context?.getString(R.string.register_bbc_phone_empty)
                )
            }
            4 -> {
                val binding = fragment.binding as FormBinding2
                binding.noteInput.let {
                    it.isSelected = true
                    it.requestFocus()
                    it.setSelection(it.length())
                }
                fragment.showConfirmDialog(
                    fragment.context?.getString(R.string.register_bbc_phone_code_empty)
                )
            }
        }
        return Unit
    }
}
