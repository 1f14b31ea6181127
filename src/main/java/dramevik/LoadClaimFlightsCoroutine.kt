/*
 * Fetches claim flights on the view model's dispatcher, maps each to presentation form, sorts by
 * departure date and publishes them, setting loading around the work and reporting any failure
 * through setError.
 */
package dramevik

import com.prirezo.sdk.ui.claimbonuspoint.claimflightlist.DrameVikListFragmentViewModel
import app.ui.toAppException
import kotlinx.coroutines.withContext
import logging.Logger

suspend fun loadClaimFlights(viewModel: DrameVikListFragmentViewModel) {
    try {
        viewModel.setLoading(true)
        val result = withContext(viewModel.dispatcher) {
            viewModel.getFlightListUseCase.execute(null)
        }
        // A null list leaves flightItems and the LiveData unchanged, though loading is still
        // cleared.
        result.drameVikList?.let { claimFlightsItemDataList ->
            viewModel.flightItems =
                claimFlightsItemDataList.map { drameVikItemData ->
                    viewModel.mapper.mapToPresentation(
                        drameVikItemData
                    )
                }.sortedWith(DrameVikDateComparator()).toMutableList()
            // LiveData.value may only be set on the main thread, so callers must run this from it;
            // withContext returns there after the fetch.
            viewModel.flightItemsLiveData.value = viewModel.flightItems
        }
        viewModel.setLoading(false)
    } catch (e: Throwable) {
        viewModel.setLoading(false)
        Logger.logError(e)
        viewModel.setError(e.toAppException())
    }
}
