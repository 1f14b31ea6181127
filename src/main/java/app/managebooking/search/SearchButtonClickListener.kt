package app.managebooking.search

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding2.ManageBookingSearchBinding
import app.ui.hideKeyboard
import kotlinx.coroutines.launch

/**
 * The search button: checks the code and surname fields; the result comes back through the view
 * model's validationErrors, where an empty set starts the search. [index] only tells which screen
 * registered it.
 */
class SearchButtonClickListener(
    private val index: Int,
    private val fragment: ManageBookingSearchFragment,
    private val binding: ManageBookingSearchBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.hideKeyboard()
        val viewModel = fragment.viewModel
        val code = binding.editCode.text.toString()
        val surName = binding.editSurName.text.toString()
        viewModel.viewModelScope.launch {
            validateManageBooking(viewModel, code, surName)
        }
    }
}
