/*
 * Fetches the UrBox link on the IO dispatcher and publishes it as a single event on the view
 * model; on failure it logs the error and posts it as an app exception.
 */
package app.hilt.fragment

import com.prirezo.app.ui.main.home.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.ui.toAppException
import app.util.SingleEvent

internal class RequestUrBoxCoroutine (
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val url = withContext(Dispatchers.IO) {
                viewModel.urboxLinkUseCase.execute(null)
            }
            viewModel.urboxEvent.setValue(SingleEvent(url))
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Logger.error(ex)
            viewModel.urboxErrorLiveData.postValue(SingleEvent(ex.toAppException()))
        }
    }
}
