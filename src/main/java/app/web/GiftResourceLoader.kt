/*
 * Fills the web view model's url and htmlContent for one gift. It uses the cached homeData.gifts
 * entry when that entry is complete. Otherwise it fetches the profile flow, and
 * GiftResourceCollector handles the results.
 */
package app.web

import local.LocalData
import app.support.AppUtils
import com.prirezo.app.ui.main.web.WebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class GiftResourceLoader(
    private val viewModel: WebViewModel,
    private val giftId: String,
) {
    suspend fun load() {
        val cached = LocalData.LocalDataApi.find(viewModel.homeData.gifts, giftId)

        // All four fields must be non-empty, so a cached gift with an empty linkOrder is fetched
        // again even when its title, des and thumbnail are set.
        if (cached != null && !cached.title.isNullOrEmpty() && !cached.des.isNullOrEmpty() && !cached.thumbnail.isNullOrEmpty() && !cached.linkOrder.isNullOrEmpty()) {
            viewModel.url = cached.linkOrder
            viewModel.htmlContent.value = AppUtils.buildArticleHtml(cached.title!!, cached.des!!, cached.thumbnail!!)
            return
        }

        // Network flow; the repository runs it on Dispatchers.IO
        val flow = giftProfileFlow(viewModel.repository, giftId).flowOn(Dispatchers.IO)

        // serverMaintenanceCheck sees every result, failures included, before the collector acts
        // on Success only.
        flow.onEach { serverMaintenanceCheck(it, viewModel) }.collect(GiftResourceCollector(viewModel))
    }
}
