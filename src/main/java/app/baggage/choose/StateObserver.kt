/*
 * Reacts to each baggage result. When there is nothing to offer, it reports no amount to the sheet
 * and shows the unavailable state; otherwise it expands the bottom sheet and feeds the list to the
 * adapter. A failed result shows the unavailable state directly.
 */
package app.baggage.choose

import android.view.View
import app.databinding2.ChooseBaggageBinding
import app.util.setNavigationBarColor
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.ListBaggagePerPerson
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class StateObserver(private val fragment: ChooseBaggageSheet) : (Result<List<ListBaggagePerPerson>>) -> Unit {
    override fun invoke(state: Result<List<ListBaggagePerPerson>>): Unit {
        val baggage = state.getOrNull()
        if (baggage != null) {
            // This is true when no passenger has options and every passenger on the flight segment
            // has no chosen baggage. A null segment or passenger list makes it false.
            val isAlreadySelected = baggage.all { it.listBaggageForChoose.isEmpty() }
                    && (fragment.params.flightSegment?.passengerItems?.all { it.listBaggagePassengerChosen.isNullOrEmpty() } == true)
            if (baggage.isEmpty() || isAlreadySelected) {
                val selectedPieceCount = fragment.viewModel.selectedPieceCount.value
                // Reports a null amount with the current piece count before showing the
                // unavailable state.
                fragment.onBaggageAmountChanged(null, selectedPieceCount)
                ChooseBaggageSheet.showBaggageUnavailable(fragment)
            } else {
                // The tip and the navy navigation bar appear only for these two appFeature values,
                // and only when there is no pending change.
                if (listOf("NORMAL_BOOKING", "NORMAL_BOOKING_BBC").contains(fragment.params.appFeature)
                    && !fragment.hasPendingChange
                ) {
                    (fragment.binding!! as ChooseBaggageBinding).groupTip.visibility = View.VISIBLE
                    (fragment.dialog as? BottomSheetDialog)?.let { dialog ->
                        dialog.window?.setNavigationBarColor(R.color.color_primary_navy_500, false)
                    }
                }
                (fragment.dialog as? BottomSheetDialog)?.run { behavior }?.also { behavior ->
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // The sheet opens fully expanded but can still be swiped away.
                    behavior.isHideable = true
                }
                fragment.baggageAdapter.run {
                    // The adapter's passengerIndex is set from the selected piece count before the
                    // list is submitted.
                    passengerIndex = fragment.viewModel.selectedPieceCount.value
                    submitList(baggage)
                }
            }
        } else {
            // A failed result goes straight to the unavailable state, without the amount callback
            // used above.
            ChooseBaggageSheet.showBaggageUnavailable(fragment)
        }
    }
}
