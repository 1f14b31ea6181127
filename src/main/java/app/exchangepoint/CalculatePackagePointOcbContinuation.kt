/*
 * Works like the VTT variant but calls the OCB use case, also with a null parameter on the default
 * dispatcher; its result replaces the current state and is posted once on the navigation live
 * data.
 */
package app.exchangepoint

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Loads the OCB package points and publishes them, reporting any failure as an error.
class CalculatePackagePointOcbContinuation(
    private val viewModel: ExchangePointViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.setLoading(true)
            val result = withContext(viewModel.defaultDispatcher) {
                viewModel.calculatePackagePointOcbUseCase.execute(null)
            }
            viewModel.setLoading(false)
            viewModel.currentState = result
            // The item-selected listener reads this event's content to get the exchange rate, so
            // this must be set before package points can be valued.
            viewModel.navigationMutable.value = SingleEvent(result)
        }.onFailure { cause ->
            viewModel.setLoading(false)
            Logger.error(cause)
            viewModel.setError(cause.toAppException())
        }
    }
}
