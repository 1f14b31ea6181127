/*
 * Fetches fare rules for one booking, identified by record locator and last name, and passes them
 * to the view model, turning its loading flag on before the request and off after it. On any
 * failure the view model gets back the fare rule this loader was built with, and the error is
 * logged.
 */
package app.booking.flightmc

import com.prirezo.sdk.model.booking.farerule.FareRuleRootItem
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCViewModel
import app.model4.TextParams
import kotlinx.coroutines.withContext
import logging.Logger

internal class FareRuleLoader(
    private val viewModel: ResultFlightMCViewModel,
    private val recordLocator: String,
    private val lastName: String,
    private val originalFareRule: FareRuleRootItem
) {
    suspend fun load() {
        try {
            // The repository call and the first loading update run on the view model's default
            // dispatcher. The rest of load resumes on the caller's context.
            val fareRuleResponse = withContext(viewModel.defaultDispatcher) {
                viewModel.setLoading(true)
                viewModel.searchRepository.execute(
                    TextParams(
                        recordLocator,
                        lastName,
                        "BOOKING"
                    )
                )
            }
            viewModel.setLoading(false)
            ResultFlightMCViewModel.mergeFareRules(
                viewModel,
                viewModel.fareRuleRootItemMapper.mapToPresentation(fareRuleResponse),
                originalFareRule
            )
        } catch (error: Throwable) {
            viewModel.setLoading(false)
            viewModel.updateFareRules(originalFareRule)
            Logger.logError(error)
        }
    }
}
