/*
 * Runs sdkRepository.execute(null) on the IO dispatcher and sends the result as a one-shot event
 * on messageEvent. Any failure is logged, converted with toAppException and posted to
 * serverResultLiveData.
 */
package app.tellalor

import com.prirezo.app.ui.main.place_highlight.AllTellaLorViewModel
import app.ui.toAppException
import logging.Logger
import app.util.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AllTellaLorViewModel.requestUrBox() {
    try {
        val request = withContext(Dispatchers.IO) {
            sdkRepository.execute(null)
        }
        messageEvent.setValue(SingleEvent(request))
    } catch (ex: Throwable) {
        Logger.error(ex)
        val exception = ex.toAppException()
        serverResultLiveData.postValue(SingleEvent(exception))
    }
}
