/*
 * Shows the baggage chooser as a bottom-sheet dialog fragment. On the first view creation it
 * copies Params into ChooseBaggageViewModel. It observes the selected amount and the baggage
 * result, wires up the list and the buttons, and fetches baggage amounts if none is selected yet.
 * Closing by back key or by swiping the sheet hidden runs checkSelectionAndDismiss, which compares
 * each passenger's current choice with the snapshot held by the view model and then either
 * dismisses or asks for confirmation. The baggageChanged flag, set along those paths, decides
 * whether dismiss and onDismiss call onDismissed.
 */
package app.baggage.choose

import app.base.ProfileErrorState
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.BaggageAmountItem
import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem
import com.prirezo.sdk.model.ancillary.ListBaggagePerPerson
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.ancillary.baggage.ChooseBaggageViewModel
import app.ui.showErrorDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.base.hilt.MultiActionClickListener
import app.databinding2.ChooseBaggageBinding
import app.ui.decoration.SpacingDecoration
import kotlinx.coroutines.launch
import app.listeners.ViewClickListener
import app.util.EventObserver
import app.util.setNavigationBarColor

class ChooseBaggageSheet(
    val onSegmentChanged: (FlightSegmentItem) -> Unit,
    val onBaggageAmountChanged: (BaggageAmountItem?, Int?) -> Unit,
    val onFlightSelected: (FlightSegmentItem) -> Unit,
    val onDismissed: () -> Unit,
    val params: Params
) : InjectableFragment<ChooseBaggageBinding, ChooseBaggageViewModel>() {

    companion object {
        /**
         * Shows a notice dialog with one agree action, whose positive callback is a DismissAction
         * bound to the sheet.
         */
        fun showBaggageUnavailable(sheet: ChooseBaggageSheet) {
            val actionText = sheet.getString(R.string.notice)
            val errorMessage = sheet.getString(R.string.baggage_unavailable)
            val primaryAction = sheet.getString(R.string.agree)
            val errorState = ProfileErrorState(
                title = actionText,
                message = errorMessage,
                actionLabel = primaryAction
            )
            sheet.showErrorDialog(errorState, positiveButtonCallback = DismissAction(sheet))
        }

        /**
         * onConfirm is handed to DismissWithCallback as the prompt's positive-button callback, and
         * onCancel becomes its negative-button callback.
         */
        fun checkSelectionAndDismiss(
            sheet: ChooseBaggageSheet,
            onConfirm: () -> Unit = NoOpAction,
            onCancel: () -> Unit = NoOpLambda
        ) {
            // With nothing to choose, the sheet closes at once without touching baggageChanged, so
            // onDismissed fires only if the caller left the flag true.
            if (sheet.viewModel.hasNoBaggageToChoose()) {
                sheet.dismiss()
                return
            }

            val vm = sheet.viewModel
            // Compares the passengers' current baggage choice with the one captured when the sheet was opened
            val hasChangedSelection: Boolean = when (vm.selectionMode) {
                // In mode 0 each passenger maps to one weight: the checkedBaggageWeight of their
                // first chosen item. Passengers with no choosable baggage are skipped, a null
                // paxId becomes the key "", and a missing choice counts as 0.0. If nothing is
                // loaded the map is empty, and a repeated key keeps the last passenger.
                0 -> {
                    val passengers = vm.baggageResult.value?.content?.getOrNull()
                        ?.filter { person: ListBaggagePerPerson -> person.listBaggageForChoose.isNotEmpty() }
                        ?.map { person -> person.passenger }
                        .orEmpty()
                    val chosenWeights = passengers.associate { passenger: PassengerItem ->
                        (passenger.paxId ?: "") to
                            (passenger.listBaggagePassengerChosen?.firstOrNull()?.checkedBaggageWeight ?: 0.0)
                    }
                    chosenWeights != vm.paxWeights
                }
                // In mode 1 each passenger maps to a sorted weight-to-count map. For example,
                // chosen weights 20.0, 20.0 and 10.0 give {10.0=1, 20.0=2}. The result is compared
                // with paxWeightCounts.
                1 -> {
                    val passengers = vm.baggageResult.value?.content?.getOrNull()
                        ?.filter { person: ListBaggagePerPerson -> person.listBaggageForChoose.isNotEmpty() }
                        ?.map { person -> person.passenger }
                        .orEmpty()
                    val chosenCounts = passengers.associate { passenger: PassengerItem ->
                        (passenger.paxId ?: "") to (passenger.listBaggagePassengerChosen ?: emptyList())
                            .groupBy { item: BaggagePerGuestItem -> item.checkedBaggageWeight ?: 0.0 }
                            .toSortedMap()
                            .mapValues { entry -> entry.value.size }
                    }
                    chosenCounts.toSortedMap() != vm.paxWeightCounts
                }
                else -> false
            }

            // Any other selectionMode counts as unchanged. When the selection has changed, a
            // two-button prompt is shown instead, and baggageChanged keeps whatever value the
            // caller set.
            if (hasChangedSelection) {
                val actionText = sheet.getString(R.string.notice)
                val errorMessage = sheet.getString(R.string.baggage_amount_close_message)
                val primaryAction = sheet.getString(R.string.cancelsdk)
                val secondaryAction = sheet.getString(R.string.baggage_amount_close_negative)
                val errorState = ProfileErrorState(
                    title = actionText,
                    message = errorMessage,
                    actionLabel = primaryAction,
                    denyLabel = secondaryAction
                )
                sheet.showErrorDialog(errorState, positiveButtonCallback = DismissWithCallback(sheet, onConfirm), negativeButtonCallback = onCancel)
            } else {
                // Setting the flag before dismissing makes dismiss and onDismiss report through
                // onDismissed.
                sheet.baggageChanged = true
                sheet.dismiss()
            }
        }
    }

    /**
     * Gates onDismissed in both dismiss and onDismiss. The back-key and swipe-hide paths clear it
     * before the check, and an unchanged selection sets it.
     */
    var baggageChanged: Boolean = false
    /**
     * A delegated property: reads and writes go to baggageChanged itself.
     */
    var isSelecting by this::baggageChanged
    var hasPendingChange: Boolean = false
    /**
     * Keeps Params from being applied to the view model again when the view is recreated for the
     * same fragment instance.
     */
    private var firstLoad: Boolean = true
    override val layoutResId: Int
        get()  = R.layout.bottom_sheet_choose_baggage
    override val viewModel: ChooseBaggageViewModel by viewModels()
    val baggageAdapter: BaggagePerPersonAdapter by lazy(ChooseBaggageStateProvider(this))
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (firstLoad) {
            viewModel.allowanceLabelData.value = params.appFeature
            viewModel.selectionMode = params.baggageSystem
            viewModel.setSelectedSegment(params.flightSegment)
            viewModel.pnrItem = params.pnr
            params.baggageAmount
                ?.let { (item, pieces) ->
                    viewModel.updateBaggage(item, pieces)
                }
            binding.setSelectedIndex(params.baggageSystem)
            firstLoad = false
        }
        // The observers are tied to viewLifecycleOwner, so each recreated view registers fresh
        // ones and the old ones stop with the old view.
        viewModel.selectedBaggageAmount.observe(
            viewLifecycleOwner,
            Observer(BaggageAmountListener(this))
        )

        viewModel.baggageResult.observe(
            viewLifecycleOwner, EventObserver(
                StateObserver(this)
            )
        )
        binding.recyclerBaggage.apply {
            adapter = baggageAdapter
            // Without an item animator, adapter updates redraw rows with no change animation.
            itemAnimator = null
            addItemDecoration(
                SpacingDecoration(
                    context = requireContext(),
                    inter = R.dimen.dp_32,
                    includeLast = true,
                    includeTopEdge = true
                )
            )
        }
        binding.closeIcon.setOnClickListener(DispatchingClickListener(1, this, binding))
        binding.confirmButton
            .setOnClickListener(MultiActionClickListener(2, this, binding))
        // Replaces the click listener on the dialog's outside-touch area, so a tap outside the
        // sheet goes to ViewClickListener.
        dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
            ?.setOnClickListener(ViewClickListener(this))
        viewModel.run {
            val pnrNumber = params.pnr?.pnrNumber
            val lastName = params.pnr?.surName
            // The fetch runs only while no amount is selected, for example when Params carried
            // none. A null PNR number skips it, and a null surname is sent as an empty string. It
            // runs in viewModelScope, so it outlives the view.
            if (selectedBaggageAmount.value == null) {
               viewModelScope.launch {
                    pnrNumber?.let { pnr ->
                        fetchBaggageAmount(pnr, lastName.orEmpty())
                    }
                }
            }
        }
    }

    override fun dismiss() {
        if (baggageChanged) {
            onDismissed()
        }
        super.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast needs the superclass to create a BottomSheetDialog and throws otherwise.
        dialog.setOnShowListener(BottomSheetShowListener(dialog = dialog as BottomSheetDialog, sheet = this))
        dialog.setOnKeyListener(BackKeyListener(sheet = this))
        return dialog
    }

    /**
     * After the base class handles dismissal, this resets the window's navigation bar colour, then
     * applies the same flag check as dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (dialog as? BottomSheetDialog)?.window?.let { window ->
            window.setNavigationBarColor(R.color.color_background, true)
        }
        if (baggageChanged) {
            onDismissed()
        }
    }

    /**
     * baggageSystem becomes both the view model's selectionMode and the binding's selected index.
     * baggageAmount, when present, seeds the chosen item and piece count.
     */
    data class Params(
        val flightSegment: FlightSegmentItem? = null,
        val pnr: PnrItem? = null,
        val appFeature: String? = null,
        val baggageAmount: Pair<BaggageAmountItem?, Int?>? = null,
        val baggageSystem: Int = 0
    )

    class SheetStateCallback(
        private val bottomSheetBehavior: BottomSheetBehavior<*>,
        private val sheet: ChooseBaggageSheet
    ) : BottomSheetBehavior.BottomSheetCallback() {
        class FlightSelectAction(
            private val sheet: ChooseBaggageSheet
        ) : () -> Unit {
            /**
             * Passes the view model's built segment to onFlightSelected; a null segment sends
             * nothing.
             */
            override fun invoke() {
                sheet.viewModel.buildSelectedSegment()?.let { selectedSegment ->
                    sheet.onFlightSelected(selectedSegment)
                }
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when(newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // A collapsed sheet is pushed straight back to expanded, so it never rests at
                    // the peek height.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // Hiding clears the flag and runs the close check, with FlightSelectAction as
                    // the prompt's negative action.
                    sheet.baggageChanged = false
                    checkSelectionAndDismiss(
                        sheet = sheet,
                        onCancel = FlightSelectAction(sheet = sheet)
                    )
                }
                else -> {  }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {  }
    }
}
