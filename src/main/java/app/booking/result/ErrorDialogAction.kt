/*
 * Shows an error dialog on the return results screen, with notice as the title and agree as the
 * detail text. Confirming the dialog runs ReturnFinishAction for the same fragment.
 */
package app.booking.result

import app.base.ProfileErrorState
import app.dialogs.ErrorDialogs
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ErrorDialogAction(private val fragment: ResultFlightReturnFragment) : (String) -> Unit {
    override fun invoke(error: String) {
        // An empty message shows no dialog at all.
        if (error.isNotEmpty()) {
            ErrorDialogs.showErrorDialog(
                context = fragment.requireContext(),
                exception = ProfileErrorState(
                    message = error.ifEmpty {
                        fragment.getString(R.string.something_went_wrong)
                    },
                    title = fragment.getString(R.string.notice),
                    detail = fragment.getString(R.string.agree),
                ),
                positiveClick = ReturnFinishAction(fragment)
            )
        }
    }
}
