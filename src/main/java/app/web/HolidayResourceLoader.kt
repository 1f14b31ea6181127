/*
 * Fills htmlContent for one holiday from the cached homeData.holidays entry when its title, des
 * and thumbnail are non-empty. Otherwise it fetches the profile flow through
 * HolidayResourceCollector. Unlike gifts, url is not set.
 */
package app.web

import local.LocalData
import app.support.AppUtils
import com.prirezo.app.ui.main.web.WebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class HolidayResourceLoader(
    private val viewModel: WebViewModel,
    private val holidayId: String,
) {
    suspend fun load() {
        val cached = LocalData.LocalDataApi.find(viewModel.homeData.holidays, holidayId)

        // No linkOrder check here, since only htmlContent is filled.
        if (cached != null && !cached.title.isNullOrEmpty() && !cached.des.isNullOrEmpty() && !cached.thumbnail.isNullOrEmpty()) {
            viewModel.htmlContent.value = AppUtils.buildArticleHtml(cached.title!!, cached.des!!, cached.thumbnail!!)
            return
        }

        // Network flow; the repository runs it on Dispatchers.IO
        val flow = holidayProfileFlow(viewModel.repository, holidayId).flowOn(Dispatchers.IO)

        // Each result passes serverMaintenanceCheck before reaching the collector, which ignores
        // anything but Success.
        flow.onEach { serverMaintenanceCheck(it, viewModel) }.collect(HolidayResourceCollector(viewModel))
    }
}
