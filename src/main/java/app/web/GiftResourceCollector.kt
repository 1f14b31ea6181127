package app.web

import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeGiftResource
import com.prirezo.app.ui.main.web.WebViewModel
import kotlinx.coroutines.flow.FlowCollector

class GiftResourceCollector(
    private val viewModel: WebViewModel,
) : FlowCollector<NetworkResult<HomeGiftResource, Any>> {

    override suspend fun emit(value: NetworkResult<HomeGiftResource, Any>) {
        if (value is NetworkResult.Success) {
            // Non-Success results and a null payload leave url and htmlContent unchanged.
            value.data?.data?.let { res ->
                viewModel.url = res.linkOrder
                // A null des is treated as empty text; a null thumbnail leaves out the header image.
                viewModel.htmlContent.value = AppUtils.buildArticleHtml(res.title, res.des.orEmpty(), res.thumbnail)
            }
        }
    }
}
