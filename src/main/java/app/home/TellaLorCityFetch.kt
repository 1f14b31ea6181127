package app.home

import logging.Logger

/**
 * Loads the fare-deal cities for one city code and hands each emission to TellaLorCityCollector.
 */
internal suspend fun BaseHomeDataViewModel.fetchTellaLorCity(city: String) {
    Logger.log("GetData TellaLorDataCity: start")
    homeRepository.getTellaLorCity(city).checkServerMaintenance().collect(
        TellaLorCityCollector(
            viewModel = this,
            city = city
        )
    )
}
