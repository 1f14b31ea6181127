/*
 * Marks pointEdit as selected and shows a confirm dialog for a membership check code: 1 means an
 * invalid email, 2 an invalid number and 3 an empty email.
 */
package app.evmeren.step1

import com.prirezo.app.R
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import app.ui.showConfirmDialog

class ValidationMessageLambda(
    private val fragment: EvmeRenStep1Fragment
) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        fragment.binding.pointEdit.isSelected = true
        fragment.showConfirmDialog(
            fragment.context?.getString(
                when (errorCode) {
                    1 -> R.string.transfer_point_membership_email_invalid
                    2 -> R.string.transfer_point_membership_number_invalid
                    3 -> R.string.transfer_point_membership_email_empty
                    else -> 0
                }
            )
        )
    }
}
