package app.home

import kotlinx.coroutines.delay

/**
 * Waits 100 ms, then calls setPointOfSale with the same codes.
 */
suspend fun BaseHomeDataViewModel.retryTellaLorByPos(posCode: String, dealCode: String) {
    delay(100)
    setPointOfSale(posCode, dealCode)
}
