/*
 * Loads one more page through the view model's data source and emits it, mapped, with its page
 * index and the selected fare rule. Failures clear loading and are reported through setError,
 * while cancellation propagates.
 */
package app.booking.flightmc

import searchflight.MoreFlightsMc
import logging.Logger
import app.booking.request.MoreFlightsMcParam
import app.ui.toAppException
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class GetMoreFlightMcCoroutine(
    private val viewModel: ResultFlightMCViewModel,
    private val pageIndex: Int,
    private val searchKey: String
) {
    suspend operator fun invoke() {
        try {
            // Loading is shown from the main thread, before the page is fetched off it.
            viewModel.setLoading(true)
            // The fetch runs on the view model's default dispatcher; the steps after it resume in
            // the caller's context.
            val result = withContext(viewModel.defaultDispatcher) {
                MoreFlightMcPageFetcher(viewModel, pageIndex, searchKey).fetch()
            }
            viewModel.setLoading(false)
            // This is the first fare rule flagged isSelect, or null when none is flagged or
            // fareRules is null.
            val selectedFareRuleItem = viewModel.fareRuleRootState.value.fareRules?.find {
                it.isSelect
            }
            val item = Triple(
                viewModel.moreFlightMcItemMapper.mapToPresentation(result), pageIndex, selectedFareRuleItem
            )
            viewModel.sharedEvents.emit(item)
        } catch (ex: CancellationException) {
            // It is rethrown so that coroutine cancellation is not caught below and reported as an
            // error.
            throw ex
        } catch (ex: Throwable) {
            viewModel.setLoading(false)
            Logger.error(ex)
            viewModel.setError(ex.toAppException())
        }
    }

    class MoreFlightMcPageFetcher(
        private val viewModel: ResultFlightMCViewModel,
        private val page: Int,
        private val searchKey: String
    ) {
        suspend fun fetch(): MoreFlightsMc {
            // The request page is one-based: pageIndex 0 asks for page 1, while the emitted Triple
            // keeps 0.
            val params = MoreFlightsMcParam(
                viewModel.offerId, page + 1, searchKey
            )
            return viewModel.dataSource.execute(params)
        }
    }
}
