/*
 * Handles the confirm tap on the check-in form by first hiding the keyboard. It builds a
 * ValidateCheckInJob from the view model, the checked tab (2 for the PNR tab, 1 otherwise) and the
 * texts of editFrom and editTo. It then runs the job in the view model's coroutine scope.
 */
package app.checkin.passenger

import android.view.View
import app.support.AppUtils
import com.prirezo.app.R
import app.ui.hideKeyboard
import kotlinx.coroutines.launch

class ConfirmCheckInClick(
    private val owner: CheckInFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.hideKeyboard()

        val binding = owner.binding
        val viewModel = owner.viewModel
        val result = ValidateCheckInJob(
            viewModel,
            if (binding.radioGroup.checkedRadioButtonId == R.id.button_tab_pnr) 2 else 1,
            binding.editFrom.text.toString(),
            binding.editTo.text.toString()
        )
        val scope = AppUtils.getViewModelScope(viewModel)
        scope.launch { result.run() }
    }
}
