package app.checkin.passenger

import android.view.View
import app.databinding2.RadioFormBinding
import app.support.AppUtils
import com.prirezo.app.R
import com.google.android.gms.internal.ads.ui0
import coroutine.launch

class ConfirmCheckInClick(
    private val owner: CheckInFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        ui0.r(owner)

        val binding = owner.binding as RadioFormBinding
        val viewModel = owner.viewModel
        // Mode 2 means the PNR tab and 1 any other tab. Both fields are passed as raw, untrimmed
        // text.
        val result = ValidateCheckInJob(
            viewModel,
            if (binding.radioGroup.checkedRadioButtonId == R.id.button_tab_pnr) 2 else 1,
            binding.editFrom.text.toString(),
            binding.editTo.text.toString(),
            null
        )
        val scope = AppUtils.getViewModelScope(viewModel)
        // Runs in the view model's scope, so validation is tied to the view model rather than the
        // view.
        scope.launch(block = result)
    }
}
