/*
 * Starts one by-position load. Only pos goes to the repository; startingPoint passes to the
 * collector for filtering and retries.
 */
package app.home

import logging.Logger

internal suspend fun BaseHomeDataViewModel.fetchTellaLorByPos(pos: String, startingPoint: String) {
    Logger.log("GetData TellaLorByPos: start")
    homeRepository.getTellaLorByPos(pos).checkServerMaintenance().collect(
        TellaLorByPosCollector(
            viewModel = this,
            pos = pos,
            startingPoint = startingPoint
        )
    )
}
