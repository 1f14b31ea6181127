package app.web

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.ui.main.web.WebViewModel
import com.google.android.gms.internal.ads.ui0

fun serverMaintenanceCheck(
    it: NetworkResult<*>,
    viewModel: WebViewModel,
) {
    // Only this exact code triggers the error state; other results pass through unchanged.
    if (it.code == "ERR_BAV_SYSTEM_MAINTENANCE") {
        viewModel.showError.j(true)
        ui0.i(AppUtils.getViewModelScope(viewModel))
    }
}
