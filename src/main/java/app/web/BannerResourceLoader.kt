/*
 * Shows a banner as article HTML, taken from the view model's banner cache when the cached entry
 * is complete and otherwise from the API through bannerProfileFlow and BannerResourceCollector.
 */
package app.web

import app.support.AppUtils
import com.prirezo.app.ui.main.web.WebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import local.LocalDataApi

suspend fun bannerResourceLoader(viewModel: WebViewModel, bannerId: String) {
    val maybeData = LocalDataApi.Cache.get(viewModel.homeData.bannerCache, bannerId)
    // A cached banner is shown only when it has every field; otherwise it is loaded from the API
    if (maybeData != null && !maybeData.title.isNullOrEmpty() && !maybeData.des.isNullOrEmpty() && !maybeData.thumbnail.isNullOrEmpty()) {
        viewModel.htmlContent.setValue(
            AppUtils.buildArticleHtml(
                maybeData.title!!,
                maybeData.des!!,
                maybeData.thumbnail!!,
            ),
        )
    } else {
        // flowOn moves only the upstream API call to the IO dispatcher; collection stays on the
        // caller's context.
        val resource = bannerProfileFlow(viewModel.repository, bannerId).flowOn(Dispatchers.IO)
        // Each result passes the maintenance check before the collector sees it.
        resource.onEach {
            serverMaintenanceCheck(it, viewModel)
        }.collect(BannerResourceCollector(viewModel))
    }
}
