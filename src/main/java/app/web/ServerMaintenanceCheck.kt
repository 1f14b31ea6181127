/*
 * For a result with the maintenance error code, sets the view model's error flag, then cancels its
 * coroutine scope.
 */
package app.web

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.ui.main.web.WebViewModel
import kotlinx.coroutines.cancel
fun serverMaintenanceCheck(
    it: NetworkResult<*, *>,
    viewModel: WebViewModel,
) {
    if (it.code == "ERR_BAV_SYSTEM_MAINTENANCE") {
        viewModel.showError.setValue(true)
        AppUtils.getViewModelScope(viewModel).cancel()
    }
}
