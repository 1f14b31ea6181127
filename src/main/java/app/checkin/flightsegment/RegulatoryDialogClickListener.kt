/*
 * Shows the not-paid ancillary dialog for a segment group, filled with the third element of
 * ancillaryNotPaidLiveData. That content is null when no view model or no value is present. When
 * the dialog's action callback fires, CancelAllNotPaidAncillaryCoroutine runs on the view model's
 * coroutine scope.
 */
package app.checkin.flightsegment

import android.view.View
import app.ancillary.NotPaidAncillaryDialogFragment
import app.databinding2.FlightSegmentGroupBinding
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import kotlinx.coroutines.launch

class RegulatoryDialogClickListener(
    private val holder: FlightSegmentGroupBinding,
    private val fragment: FlightSegmentGroupFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The view model is read again when the dialog action fires
        val dialogListener: () -> Unit = {
            val model = holder.viewModel
            if (model != null) {
                model.coroutineScope.launch {
                    with(CancelAllNotPaidAncillaryCoroutine(model)) { execute() }
                }
            }
        }
        val item = holder.viewModel
        val listSummary = item?.ancillaryNotPaidLiveData?.value?.third
        val params = NotPaidAncillaryDialogFragment.Params(listSummary)
        val notPaidDialogFragment = NotPaidAncillaryDialogFragment(dialogListener, params)
        // Shown on the parent fragment's manager and tagged with the dialog class name.
        notPaidDialogFragment.show(
            fragment.parentFragmentManager,
            NotPaidAncillaryDialogFragment::class.java.name
        )
    }
}
