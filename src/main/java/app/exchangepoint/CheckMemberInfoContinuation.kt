/*
 * Acts as a launched suspend block. With loading on, it checks member info for the key on the
 * default dispatcher and emits the returned message on the title live data. Both success and
 * failure emit a title event, which is empty when there is nothing to show.
 */
package app.exchangepoint

import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import loyalty.param.StringParam

// Checks the member for the given key and publishes the returned message, or "" on failure.
class CheckMemberInfoContinuation(
    private val viewModel: ExchangePointViewModel,
    private val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.setLoading(true)
            val checkMemberInfo = withContext(viewModel.defaultDispatcher) {
                // The key may be empty when the submit listener finds no selected member item.
                viewModel.checkMemberInfoVttUseCase.execute(StringParam(key))
            }
            viewModel.setLoading(false)
            viewModel.titleMutable.value = SingleEvent(checkMemberInfo.message ?: "")
        }.onFailure { cause ->
            viewModel.setLoading(false)
            Logger.error(cause)
            viewModel.setError(cause.toAppException())
            // Even on failure, title observers receive an event, with an empty string.
            viewModel.titleMutable.value = SingleEvent("")
        }
    }
}
