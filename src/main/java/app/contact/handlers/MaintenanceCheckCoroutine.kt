package app.contact.handlers

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.ui.main.contact.ContactViewModel
import kotlinx.coroutines.cancel
/**
 * Flags server maintenance on the view model when the network result reports it.
 */

fun checkServerMaintenance(networkResult: NetworkResult<*, *>, viewModel: ContactViewModel) {
    // Only this exact error code flags maintenance. Other failures leave isRefreshing unchanged.
    if (networkResult.code == "ERR_BAV_SYSTEM_MAINTENANCE") {
        viewModel.isRefreshing.value = true
        AppUtils.getViewModelScope(viewModel).cancel()
    }
}
