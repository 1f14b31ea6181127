/*
 * Runs a half-second-delayed stateRepository call on the IO dispatcher and ignores its result. Any
 * error is logged and reported through setError as an app error.
 */
package app.myprofile.personalinfo

import logging.Logger
import app.ui.toAppException
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine body of PersonalInfoViewModel.callProfileApi.
 */
internal suspend fun PersonalInfoViewModel.callProfileApi() {
    try {
        withContext(ioDispatcher) {
            delay(500)
            stateRepository.execute(null)
        }
    } catch (exception: Throwable) {
        Logger.logError(exception)
        setError(exception.toAppException())
    }
}
