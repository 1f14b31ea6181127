/*
 * Turns a field error code into user feedback: it focuses the input that caused the error and then
 * shows a confirm dialog with the matching message. As an (Int) -> Unit function object, it can be
 * passed anywhere an observer of error codes is expected.
 */
package referral

import com.prirezo.app.R
import com.prirezo.sdk.ui.referral.referral.ReferralFragment
import app.ui.showConfirmDialog

class FieldErrorHandler(private val referralFragment: ReferralFragment) : (Int) -> Unit {

    // 1: name missing, 2: mail missing, 3: mail invalid
    override fun invoke(errorType: Int) {
        val view = when (errorType) {
            // Code 1 selects secondInput, while codes 2 and 3 select firstInput; any other code
            // leaves focus alone.
            1 -> referralFragment.binding.secondInput
            2, 3 -> referralFragment.binding.firstInput
            else -> null
        }

        view?.apply {
            isSelected = true
            requestFocus()
            // Puts the cursor after the existing text so the user can keep typing.
            setSelection(length())
        }

        val confirmDialogText = when (errorType) {
            1 -> R.string.referral_name_empty_error
            2 -> R.string.referral_mail_empty_error
            3 -> R.string.referral_mail_invalid_error
            else -> 0
        }

        referralFragment.showConfirmDialog(referralFragment.context?.getString(confirmDialogText))
    }
}
