/*
 * Turns a step 3 validation code into a dialog. Codes 2 and 3 first select and focus the matching
 * password field and place the cursor at its end, so the user lands on the field to correct.
 */
package app.register.di

import app.databinding2.RegisterStep3Binding

import app.ui.showConfirmDialog

import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step3.RegisterStep3Fragment

class ValidationErrorLambda(val fragment: RegisterStep3Fragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // The message is null when the fragment has no context, and empty for codes other than 1
        // to 3; the dialog is shown in every case.
        val message: String? = when (p1) {
            1 -> fragment.context?.getString(R.string.register_bbc_term_empty)
            // The cast throws if the fragment's binding is not a RegisterStep3Binding.
            2 -> {
                (fragment.binding as RegisterStep3Binding).let { b ->
                    b.passwordEdit.isSelected = true
                    b.passwordEdit.requestFocus()
                    b.passwordEdit.setSelection(b.passwordEdit.length())
                    fragment.context?.getString(R.string.register_bbc_airline_name_empty)
                }
            }
            3 -> {
                (fragment.binding as RegisterStep3Binding).let { b ->
                    b.confirmPasswordEdit.isSelected = true
                    b.confirmPasswordEdit.requestFocus()
                    b.confirmPasswordEdit.setSelection(b.confirmPasswordEdit.length())
                    fragment.context?.getString(R.string.register_bbc_airline_tier_empty)
                }
            }
            else -> ""
        }
        fragment.showConfirmDialog(message)
    }
}
