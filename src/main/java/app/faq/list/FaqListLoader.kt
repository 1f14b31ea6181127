package app.faq.list

import androidx.lifecycle.viewModelScope
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.ui.main.faq.list.FaqListViewModel
import kotlinx.coroutines.cancel

/**
 * Loads the FAQ list into the view model's adapter. A maintenance answer raises toggle and stops
 * the view model's work, as the other info screens do.
 */
class FaqListLoader(private val viewModel: FaqListViewModel) {
    suspend fun launch() {
        viewModel.repository.getFaqList().collect { result ->
            if (result.code == "ERR_BAV_SYSTEM_MAINTENANCE") {
                viewModel.toggle.value = true
                viewModel.viewModelScope.cancel()
            } else if (result is NetworkResult.Success) {
                viewModel.adapterInstance().setItems(result.data?.data?.data, true)
            }
            viewModel.loading.value = false
        }
    }
}
