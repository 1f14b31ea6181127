/*
 * On a submit click, reads the selected member spinner key and launches
 * CheckMemberInfoContinuation with it in the view model's scope, not the view's.
 */
package app.exchangepoint

import android.view.View
import app.databinding2.ExchangePointBinding3
import app.support.AppUtils
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.prirezo.sdk.util.SpinAdapterItem
import kotlinx.coroutines.launch

class ExchangePointSubmitClickListener(
    private val binding: ExchangePointBinding3,
    private val fragment: ExchangePointFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        val viewModel = fragment.viewModel
        val selectedItem = binding.memberSpinner.selectedItem as? SpinAdapterItem
        // A missing selection, or one that is not a SpinAdapterItem, gives an empty key instead of
        // a crash.
        val key = selectedItem?.key ?: ""
        val viewModelScope = AppUtils.getViewModelScope(viewModel)
        viewModelScope.launch(block = CheckMemberInfoContinuation(viewModel, key))
    }
}
