/*
 * Starts one gift load for a code. It builds an updatedAt parser in the app locale, then collects
 * the maintenance-checked getGift flow with a GiftCollector.
 */
package app.home

import logging.Logger
import app.home.BaseHomeDataViewModel as HomeViewModel2
import app.ui.common.ContextUtils
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat

internal suspend fun CoroutineScope.fetchGift(viewModel: HomeViewModel2, code: String) {
    Logger.log("GetData G: start")
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX", ContextUtils.appLocale(viewModel.getApplication()))

    // collect suspends until the flow completes, and one collector handles every emission in
    // order.
    viewModel.checkServerMaintenance(viewModel.homeRepository.getGift(code)).collect(
        GiftCollector(
            viewModel = viewModel,
            code = code,
            scope = this,
            format = format
        )
    )
}
