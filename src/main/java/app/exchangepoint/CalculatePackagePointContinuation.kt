/*
 * Acts as the suspend block for a coroutine launch. Loading is switched on, the VTT use case runs
 * with a null parameter on the view model's default dispatcher, and its result becomes both the
 * current state and a one-shot navigation event.
 */
package app.exchangepoint

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Loads the package points and publishes them, reporting any failure as an error.
class CalculatePackagePointContinuation(
    private val viewModel: ExchangePointViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.setLoading(true)
            val result = withContext(viewModel.defaultDispatcher) {
                viewModel.calculatePackagePointVttUseCase.execute(null)
            }
            viewModel.setLoading(false)
            viewModel.currentState = result
            viewModel.navigationMutable.value = SingleEvent(result)
        }.onFailure { cause ->
            viewModel.setLoading(false)
            Logger.error(cause)
            viewModel.setError(cause.toAppException())
        }
    }
}
