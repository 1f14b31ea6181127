/*
 * Loads airports for the search sheet and publishes them on the view model. It checks the cached
 * list to decide whether to show loading, and can publish recent searches first. It then calls the
 * repository on the view model's default dispatcher and maps the returned groups into
 * groupAirportsState. Any throwable from these steps clears loading, is logged and is stored as
 * the view model's error.
 */
package airport.search

import app.booking.param.AirportParam
import com.prirezo.sdk.ui.booking.search.airport.AirportViewModel
import app.ui.toAppException as wrapAsApiError
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Loads the airports of [airportType] into [viewModel]; unless [countryCode] is empty, only the
 * groups of that country are kept.
 */
internal suspend fun getAirportCoroutine(
    airportType: String,
    viewModel: AirportViewModel,
    isShowRecentSearch: Boolean?,
    countryCode: String?,
    cityCode: String?
) {
    // runCatching catches any throwable from the steps below, including the repository call, so
    // the caller's coroutine ends normally.
    runCatching {
        // "retro_claim" checks the data source's cache and every other type checks the history
        // store; either list only decides whether loading is shown.
        val currentAirportList = if (airportType == "retro_claim") {
            viewModel.airportDataSource.airport.lstAirportDetails
        } else {
            viewModel.airportHistoryStore.airport.lstAirportDetails
        }
        if (currentAirportList.isNullOrEmpty()) {
            viewModel.setLoading(true)
        }

        // The parameter is nullable; only true publishes the stored recent searches, and a null
        // list becomes an empty one.
        if (isShowRecentSearch == true) {
            viewModel.suggestions.value =
                viewModel.airportSearchFilter.recentSearch.recentSearchList?.toMutableList()
                    ?: ArrayList()
        }
        val sourceData = withContext(viewModel.defaultDispatcher) {
            viewModel.airportRepository.execute(
                AirportParam(
                    airportType = airportType,
                )
            )
        }

        // A null country code passes this check and skips the filtering branch.
        if (countryCode.isNullOrEmpty()) {
            // Without a country code every group is mapped with no city code, and a null group
            // list sets the state to null.
            viewModel.groupAirportsState.value =
                sourceData.lstGroups?.map { group ->
                    viewModel.groupAirportMapper.mapToPresentation(
                        group,
                        sourceData.lstAirportDetails
                    )
                }
        } else {
            // Only groups whose groupCode matches the country code, ignoring case, are kept; they
            // are mapped with cityCode and their results flattened into one list, so "vn" keeps a
            // group coded "VN".
            viewModel.groupAirportsState.value = sourceData.lstGroups
                ?.filter { group ->
                    group.groupCode.equals(
                        countryCode,
                        ignoreCase = true
                    )
                }
                ?.flatMap { group ->
                    viewModel.groupAirportMapper.mapToPresentation(
                        group,
                        sourceData.lstAirportDetails,
                        cityCode
                    )
                }
        }
        viewModel.setLoading(false)
    }.getOrElse { throwable ->
        viewModel.setLoading(false)
        // Loading is cleared first, so a failure never leaves the spinner showing next to the
        // error.
        Logger.error(throwable)
        viewModel.setError(throwable.wrapAsApiError())
    }
}
