/*
 * Reacts to the outcome of submitting seats. On success it logs analytics, merges each passenger's
 * chosen seat into the flight segment, stores that segment on the previous back stack entry under
 * "seatmap_chosen" and pops back. On failure it turns the exception into a user-facing message and
 * shows it in an error dialog built from the notice and agree strings.
 */
package app.seat.ui

import android.os.Bundle
import app.ui.logInsiderEvent
import app.ui.toAppException
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment
import app.ui.showErrorDialog
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.R
import app.base.ProfileErrorState

class SeatSelectionResultObserver(private val fragment: ChooseSeatFragment) :
    (Result<Unit>) -> Unit {

    override fun invoke(result: Result<Unit>) {
        if (result.isSuccess) {
            with(fragment) {
                val appFeature = args.appFeature

                // The seat-selected event is logged only for the normal booking flow.
                if (appFeature == "NORMAL_BOOKING") {
                    logInsiderEvent(AnalyticsEvent("anci_seat_selected"))
                }

                // Manage-booking and check-in ancillary flows log a separate event tagged with
                // ancillary_type seat.
                if (viewModel.checkInType in listOf("MANAGE_BOOKING", "MANAGE_BOOKING_ANCILLARY", "CHECK_IN_ANCILLARY")) {
                    val bundle = Bundle().apply { putString("ancillary_type", "seat") }
                    logInsiderEvent(AnalyticsEvent("ins_ancillary_sellect", bundle))
                }

                val selected = viewModel.flightSegmentData.value
                val passengers = viewModel.passengersData.value ?: emptyList()

                val updatedPassengers = mutableListOf<PassengerItem>()
                val rawPassengers = selected?.passengerItems

                // If the segment or its passenger list is null, updatedPassengers stays empty;
                // with a null segment, finalSelected is null as well.
                if (selected != null && rawPassengers != null) {
                    rawPassengers.forEach { p ->
                        // find ancillary seats by matching paxId
                        val ancilPax = passengers.find { it.paxId == p.paxId }
                        val finalPax = if (ancilPax != null) {
                            p.copy(
                                seatDetailItem = ancilPax.seatDetailItem,
                                isSeatAssigned = ancilPax.seatDetailItem != null,
                                ancillaryPaymentType = ancilPax.ancillaryPaymentType
                            )
                        } else {
                            p
                        }
                        updatedPassengers.add(finalPax)
                    }
                }

                val finalSelected = selected?.copy(passengerItems = updatedPassengers)

                // hand the updated segment to the previous non-graph back stack entry
                val listener = NavHostFragment.findNavController(this).previousBackStackEntry
                // With no previous entry nothing is stored, but the screen is still popped below.
                listener?.savedStateHandle?.set(
                    "seatmap_chosen",
                    finalSelected
                )

                NavHostFragment.findNavController(this).popBackStack()
            }
        }

        // handle error case explicitly
        val ex = result.exceptionOrNull()
        // A successful result carries no exception, so only failures reach this block.
        if (ex != null) {
            val appError = ex.toAppException()
            // Empty messages and those containing BEGIN_OBJECT or java.lang are replaced by a
            // localized generic text; the active-session check picks which of the two strings is
            // shown.
            val message = if (appError.message.isNullOrEmpty() ||
                appError.message.contains("BEGIN_OBJECT") ||
                appError.message.contains("java.lang")
            ) {
                if (app.tasks.isActiveSession(fragment.viewModel.sessionPref)) {
                    fragment.getString(R.string.something_went_wrong_bbc)
                } else {
                    fragment.getString(R.string.something_went_wrong)
                }
            } else {
                appError.message
            }
            fragment.showErrorDialog(
                ProfileErrorState(
                    null,
                    message,
                    fragment.requireContext().getString(R.string.notice),
                    fragment.requireContext().getString(R.string.agree),
                    null
                ),
                false,
                null
            )
        }
    }
}
