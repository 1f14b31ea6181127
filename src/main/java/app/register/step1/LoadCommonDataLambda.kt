/*
 * Loads common data on ioDispatcher through FetchCommonDataLambda, then sets isCommonDataLoaded
 * and posts the result into mutableErrors as a SingleEvent.
 */
package app.register.step1

import app.util.SingleEvent
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun RegisterStep1ViewModel.`LoadCommonDataLambda`(coroutineScope: CoroutineScope) {
    try {
        this.setLoading(true)
        val res = withContext(ioDispatcher) {
            this@`LoadCommonDataLambda`.`FetchCommonDataLambda`()
        }
        isCommonDataLoaded.value = true
        mutableErrors.setValue(SingleEvent(res))
    } catch (th: Throwable) {
        this.setLoading(false)
        Logger.error(th)
    }
}
