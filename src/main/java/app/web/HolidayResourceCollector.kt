package app.web

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeHolidayResource
import com.prirezo.app.ui.main.web.WebViewModel
import kotlinx.coroutines.flow.FlowCollector

class HolidayResourceCollector(
    private val viewModel: WebViewModel,
) : FlowCollector<NetworkResult<HomeHolidayResource, Any>> {

    override suspend fun emit(value: NetworkResult<HomeHolidayResource, Any>) {
        if (value is NetworkResult.Success) {
            // Only a Success with a non-null payload updates htmlContent. A null des is left
            // empty; a null thumbnail leaves out the header image.
            value.data?.data?.let { res ->
                viewModel.htmlContent.value = AppUtils.buildArticleHtml(res.title, res.des ?: "", res.thumbnail)
            }
        }
    }
}
