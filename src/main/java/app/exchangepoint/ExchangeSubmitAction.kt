/*
 * Reads the selected phone and package from the exchange form and runs validation on them in the
 * view model's coroutine scope.
 */
package app.exchangepoint

import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import com.prirezo.sdk.util.SpinAdapterItem
import kotlinx.coroutines.launch

class ExchangeSubmitAction(val fragment: ExchangePointFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        val phone = fragment.binding.phoneSpinner.selectedItem.toString()
        // The cast requires the package spinner to hold SpinAdapterItem entries.
        val point = (fragment.binding.editPackage.selectedItem as SpinAdapterItem).key.toString()
        model.viewModelScope.launch {
            model.validatePointAndPhone(phone, point)
        }
    }
}
