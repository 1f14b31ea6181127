package app.injection.base

import app.base.ProfileErrorState
import app.ui.showErrorDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.LoungeItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.isLoungeSelected
import com.prirezo.sdk.ui.ancillary.lounge.ChooseLoungeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding2.ChooseLoungeBinding
import app.ui.decoration.SpacingDecoration
import app.binding.adapter.PassengerBaggageUtils
import app.ui.setLinearLayoutManager
import ancillary2.SelectionStatus

/**
 * Bottom sheet for choosing lounge for passengers.
 *
 * Supports:
 * - Multiple passengers and lounges
 * - Adult/child and infant selection
 * - Back press handling with unsaved changes dialog
 * - Touch outside to dismiss with confirmation dialog
 * - Pull down to close with confirmation dialog
 * - Save button to apply changes and dismiss
 *
 * @param onConfirm Callback with the selected segment when the selection is confirmed
 * @param onSkip Callback with the selected segment when the sheet is pulled down and closed
 * @param onClose Callback when dismissed after the user agreed to close
 * @param params Flight segment, service type, app feature and decimal places to show
 * @see ChooseLoungeViewModel
 */
class ChooseLoungeSheet(
    val onConfirm: (FlightSegmentItem) -> Unit,
    val onSkip: (FlightSegmentItem) -> Unit,
    val onClose: () -> Unit,
    val params: Params,
) : HiltFragmentBase<ChooseLoungeBinding, ChooseLoungeViewModel>() {
    /** The framework rebuilds the sheet with this after a rotation or process restore; onCreate closes it. */
    constructor() : this({}, {}, {}, Params())

    /** Flag indicating if onClose should run when the sheet is dismissed. */
    var confirmed = false

    /** Flag indicating if the initial data still has to be loaded into the view model. */
    private var firstLoad = true

    /** Lazy-initialized adapter for the lounge list recycler view. */
    private val adapter by lazy {
        // Created lazily on first use in onViewCreated, after the first-load block has set
        // viewModel.lastName.
        LoungeGroupAdapter(
            count = params.decimalPlace,
            headerText = viewModel.lastName,
        ) { index ->
            // Toggles the lounge selection of the passenger at the given position.
            val current = viewModel.passengersData.value
            // Only the tapped position changes. A missing lounge item counts as not selected, so
            // the first tap selects it; any other status is kept as is.
            viewModel.passengers.value = current?.mapIndexed { i, p ->
                if (i != index) return@mapIndexed p
                val lounge = p.loungeItem ?: LoungeItem(loungeType = SelectionStatus.IS_NOT_SELECTED)
                val newLounge = lounge.copy(
                    loungeType = when (lounge.loungeType) {
                        SelectionStatus.IS_NOT_SELECTED -> SelectionStatus.IS_SELECTED
                        SelectionStatus.IS_SELECTED -> SelectionStatus.IS_NOT_SELECTED
                        else -> lounge.loungeType
                    },
                )
                p.copy(loungeItem = newLounge)
            }
            viewModel.updateLoungeState(viewModel.passengersData.value)
        }
    }

    override val viewModel: ChooseLoungeViewModel by viewModels()

    override val layoutResId: Int = R.layout.bottom_sheet_choose_lounge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has lost the services screen its choice goes back to, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Creates the dialog with bottom sheet behavior configuration.
     *
     * @param savedInstanceState Saved instance state
     * @return Configured dialog with bottom sheet behavior
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException unless the base dialog is a BottomSheetDialog.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener(BottomSheetShowListener(this, this@ChooseLoungeSheet))
            setOnKeyListener(BackKeyListener(this@ChooseLoungeSheet))
        }
    }

    /**
     * View creation callback - initializes ViewModel data, adapter, and UI listeners.
     *
     * @param view The view created for this fragment
     * @param savedInstanceState Saved instance state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view skips this block, so the user's toggles in the view model are not
        // overwritten by the params.
        if (firstLoad) {
            with(viewModel) {
                pnr = params.serviceType
                lastName = params.appFeature
                loungeCountData.value = params.decimalPlace
                selectedSegmentData.value = params.flightSegment
                val adultPass = PassengerBaggageUtils.filterBaggageEligible("LOUG", selectedSegmentData.value?.passengerItems)
                // Passengers and their infants are numbered in one running sequence.
                var position = 0
                passengers.value = adultPass
                    .map {
                        // Infants follow their adult in one sequence. For example, A with an
                        // infant, then B and C without infants: A is 0, the infant is 1, B is 2
                        // and C is 3. Without an infant the safe call skips next++, so no number
                        // is used up.
                        var next = position + 1
                        // The infant takes the adult's lounge item.
                        val infant = it.manageOfInfant?.copy(loungeItem = it.loungeItem, loungePosition = next++)
                        it.copy(
                            loungeItem = it.loungeItem,
                            manageOfInfant = infant,
                            loungePosition = position,
                        ).also { position = next }
                    }
                updateLoungeState(passengersData.value)
            }
            firstLoad = false
        }
        val sheetBinding = binding!!
        sheetBinding.loungeList.apply {
            adapter = this@ChooseLoungeSheet.adapter
            // Without an item animator, a resubmitted list after a toggle is not animated.
            itemAnimator = null
            setLinearLayoutManager(context)
            addItemDecoration(SpacingDecoration(requireContext(), R.dimen.dp_8, decorateStart = true, decorateEnd = true))
        }
        sheetBinding.confirmButton.setOnClickListener { doneAction() }
        // Replacing the touch_outside click listener routes outside taps through the confirmation
        // step instead of closing the sheet directly.
        dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)?.setOnClickListener { dismissWithConfirm(this@ChooseLoungeSheet) }
        viewModel.passengersData.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    /** Passes the selected segment to onConfirm and closes the sheet. */
    fun doneAction() {
        // onConfirm is skipped when no segment can be built, but the sheet still closes.
        viewModel.buildSelectedSegment()?.let { onConfirm(it) }
        // This is set before dismiss so onClose runs.
        confirmed = true
        dismiss()
    }

    /**
     * Invokes the onClose callback before dismissing if the user confirmed closing.
     */
    override fun dismiss() {
        if (confirmed) {
            confirmed = false
            onClose()
        }
        super.dismiss()
    }

    /**
     * Handles dialog dismissal callback - invokes onClose callback if the user confirmed closing.
     *
     * @param dialog The dialog being dismissed
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (confirmed) {
            onClose()
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Closes the sheet; when the lounge selection differs from the segment's passengers,
         * a confirmation dialog is shown first.
         */
        fun dismissWithConfirm(
            c: ChooseLoungeSheet,
            onDone: () -> Unit = {},
            onConfirm: () -> Unit = {},
        ) {
            // Pairs are compared by position, and zip stops at the shorter list. A null segment or
            // null passenger list gives no pairs, so the sheet closes without asking.
            val initialLoungeCount = c.viewModel.selectedSegmentData.value?.passengerItems?.zip(c.viewModel.passengersData.value ?: emptyList())?.any {
                it.first.isLoungeSelected() != it.second.isLoungeSelected()
            } == true
            if (initialLoungeCount) {
                val title = c.getString(R.string.notice)
                val message = if (c.params.serviceType == "LOUG") {
                    c.getString(R.string.business_close_message)
                } else {
                    c.getString(R.string.lounge_close_message)
                }
                val cancel = c.getString(R.string.baggage_amount_close_negative)
                val confirmLabel = c.getString(R.string.cancelsdk)
                c.showErrorDialog(
                    ProfileErrorState(
                        title = title,
                        message = message,
                        denyLabel = confirmLabel,
                        actionLabel = cancel,
                    ),
                    positiveButtonCallback = {
                        onConfirm()
                        // confirmed is set before dismiss so that dismiss calls onClose.
                        c.confirmed = true
                        c.dismiss()
                    },
                    negativeButtonCallback = onDone,
                )
            } else {
                // With no changes in lounge selection, the sheet closes without a dialog and
                // onClose runs.
                c.confirmed = true
                c.dismiss()
            }
        }
    }

    /**
     * Every field is nullable and defaults to null.
     */
    data class Params(
        val flightSegment: FlightSegmentItem? = null,
        val serviceType: String? = null,
        val appFeature: String? = null,
        val decimalPlace: Int? = null,
    )
}
