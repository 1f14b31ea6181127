/*
 * Turns a validation code into user feedback. Each code marks and focuses the field it concerns,
 * puts the cursor at the end of its text and shows a confirm dialog with the matching message.
 * Codes outside 1 to 7 do nothing. If the fragment has no context, the dialog receives a null
 * message.
 */
package app.register.step1

import app.databinding2.FormFieldsBinding
import app.ui.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment

class ValidationErrorHandler(
    private val fragment: RegisterStep1Fragment
) : (Int) -> Unit {

    override fun invoke(code: Int) {
        when (code) {
            // Code 1 means the first name is empty.
            1 -> {
                val binding = fragment.binding as FormFieldsBinding
                binding.firstField.apply {
                    isSelected = true
                    requestFocus()
                    // Moving the cursor to length() puts it after any text already typed, so the
                    // user can carry on typing.
                    setSelection(length())
                }

                fragment.showConfirmDialog(fragment.context?.getString(R.string.register_bbc_first_name_empty))
            }

            // Code 2 means the last name is empty.
            2 -> {
                val binding = fragment.binding as FormFieldsBinding
                binding.thirdField.apply {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }

                fragment.showConfirmDialog(fragment.context?.getString(R.string.register_bbc_last_name_empty))
            }

            // Codes 3 and 4 both point at the birth date field: 3 means it is empty, 4 means the
            // date gives an age under the minimum of 14.
            3 -> {
                val binding = fragment.binding as FormFieldsBinding
                binding.fifthField.apply {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }

                fragment.showConfirmDialog(fragment.context?.getString(R.string.register_bbc_dob_empty))
            }

            4 -> {
                val binding = fragment.binding as FormFieldsBinding
                binding.fifthField.apply {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }

                fragment.showConfirmDialog(fragment.context?.getString(R.string.register_bbc_dob_under_14))
            }

            // Codes 5 and 7 both point at the ID or passport field: 5 means it is empty, 7 is the
            // general ID error message.
            5 -> {
                val binding = fragment.binding as FormFieldsBinding
                binding.secondField.apply {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }

                fragment.showConfirmDialog(fragment.context?.getString(R.string.register_bbc_id_passport_empty))
            }

            // Code 6 means the nationality field is empty.
            6 -> {
                val binding = fragment.binding as FormFieldsBinding
                binding.sixthField.apply {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }

                fragment.showConfirmDialog(fragment.context?.getString(R.string.register_bbc_national_empty))
            }

            7 -> {
                val binding = fragment.binding as FormFieldsBinding
                binding.secondField.apply {
                    isSelected = true
                    requestFocus()
                    setSelection(length())
                }

                fragment.showConfirmDialog(fragment.context?.getString(R.string.register_bbc_id_error))
            }
        }
    }
}
