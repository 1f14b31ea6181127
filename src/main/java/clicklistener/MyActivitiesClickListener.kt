/*
 * Turns a tap into a recipient lookup run on the transfer view model.
 */
package clicklistener

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding2.EvmeRenBinding2
import app.evmeren.step1.SearchProfileContinuation
import app.ui.hideKeyboard
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import kotlinx.coroutines.launch

/**
 * Verify button of the transfer form: looks up the recipient typed in the search field.
 */
class MyActivitiesClickListener(
    private val fragment: EvmeRenStep1Fragment,
    private val binding: EvmeRenBinding2
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.hideKeyboard()
        // Null text becomes an empty query; the lookup still runs.
        val query = binding.pointEdit.text?.toString()?.trim() ?: ""
        val viewModel = fragment.viewModel
        // Runs in viewModelScope, so the lookup outlives the fragment's view until the view model
        // is cleared.
        viewModel.viewModelScope.launch { SearchProfileContinuation(query, viewModel).run() }
    }
}
