/*
 * Shows an error dialog for an UrBox failure event, with its primary action handled by
 * PrimaryActionLambda.
 */
package app.hilt.fragment

import app.error3.AppException
import app.ui.showErrorDialog
import app.ui.toErrorDialogData
import app.util.SingleEvent

internal class UrBoxResultLambda : (SingleEvent<AppException>) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: SingleEvent<AppException>) {
        // A null result skips the dialog.
        val ex = param1.getContentIfNotHandled()
        ex?.also { ex: AppException ->
            val dialogData =
                ex.toErrorDialogData(fragment.requireContext(), true)
            // The same dialog data goes to PrimaryActionLambda, which reads its errorCode to
            // decide whether to offer the logout sheet.
            fragment.showErrorDialog(dialogData, false, PrimaryActionLambda(dialogData, fragment))
        }
    }

    private val fragment: HomeFragment
}
