/*
 * Turns each non-empty message sent to this observer into an error dialog on the departure results
 * fragment; the dialog's positive button runs SdkCloseAction on that fragment.
 */
package app.booking.result

import app.base.ProfileErrorState
import app.dialogs.ErrorDialogs
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class DepartureErrorMessageObserver(
    val fragment: ResultFlightDepartureFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        // An empty message is skipped, so no dialog is shown for it.
        if (message.isNotEmpty()) {
            val errorMessage = if (message.isEmpty()) fragment.getString(R.string.something_went_wrong) else message
            // requireContext throws if the fragment is no longer attached when a message arrives.
            ErrorDialogs.showErrorDialog(
                context = fragment.requireContext(),
                exception = ProfileErrorState(
                    message = errorMessage,
                    title = fragment.getString(R.string.notice),
                    detail = fragment.getString(R.string.agree),
                ),
                positiveClick = SdkCloseAction(fragment),
            )
        }
    }
}
