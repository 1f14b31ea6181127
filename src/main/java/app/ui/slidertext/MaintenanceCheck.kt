/*
 * Runs on each network result before collection. A maintenance error code marks loading finished
 * and cancels the scope that AppUtils returns for the view model.
 */
package app.ui.slidertext

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.ui.main.slider_text.SliderTextViewModel
import kotlinx.coroutines.cancel

class MaintenanceCheck<T, E>(val viewModel: SliderTextViewModel) : suspend (NetworkResult<T, E>) -> Unit {
    override suspend fun invoke(result: NetworkResult<T, E>) {
        if (result.code == "ERR_BAV_SYSTEM_MAINTENANCE") {
            viewModel.loadingFinished.value = true
            AppUtils.viewModelScope(viewModel).cancel()
        }
    }
}
