/*
 * Asks the user to confirm removing a saved booking, then deletes it by PNR number in the view
 * model's scope. On success it sends a one-shot completion event, and on failure it logs the error
 * and hands it to the view model.
 */
package app.managebooking.search

import androidx.lifecycle.viewModelScope
import app.base.ProfileErrorState
import app.booking.params2.ManageBookingSearchParam
import app.ui.toAppException
import logging.Logger
import app.util.SingleEvent
import com.prirezo.app.R
import com.prirezo.sdk.model.managebooking.FlightItem
import kotlinx.coroutines.launch

class ShowDeleteConfirmation(
    private val fragment: ManageBookingSearchFragment,
) : (Int, FlightItem) -> Unit {
    override fun invoke(adapterPosition: Int, pnrItem: FlightItem) {
        val message =
            fragment.getString(R.string.manage_booking_notice_popup)
        val represent =
            fragment.getString(R.string.notice)
        val reject = fragment.getString(R.string.destroy)
        val approve =
            fragment.getString(R.string.confirm_2)
        // The dialog reuses ProfileErrorState: actionLabel carries the confirm label and denyLabel
        // carries the destroy label.
        fragment.showDialogContinuation(
            state = ProfileErrorState(
                message = message,
                title = represent,
                actionLabel = approve,
                denyLabel = reject
            ),
            onPositiveClick = {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    // Any failure of the delete call is caught here, so the launched coroutine
                    // never crashes the scope.
                    try {
                        Logger.info("Delete pnr ${pnrItem.pnrNumber}")
                        viewModel.deleteManagerBooksUseCase.execute(
                            ManageBookingSearchParam(pnrItem.pnrNumber, null)
                        )
                        // Wrapping the result in SingleEvent lets observers react to each
                        // completed delete only once, even after they re-subscribe.
                        viewModel.completionResult.value = SingleEvent(Unit)
                    } catch (e: Throwable) {
                        Logger.error(e)
                        viewModel.setError(e.toAppException())
                    }
                }
            },
            onNegativeClick = null
        )
    }
}
