/*
 * Loads a value from cityRepository on the IO dispatcher while toggling the loading flag, then
 * publishes it as a String to mutableCodeData.
 */
package app.myprofile.personalinfo

import logging.Logger
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.withContext

/**
 * Coroutine body of PersonalInfoViewModel.getProfileImage.
 */
internal suspend fun PersonalInfoViewModel.getProfileImage() {
    try {
        setLoading(true)
        val result = withContext(ioDispatcher) {
            cityRepository.execute(null)
        }
        setLoading(false)
        mutableCodeData.value = result as String
    } catch (exception: Throwable) {
        // Failures are only logged, not reported, and the loading flag still ends false.
        setLoading(false)
        Logger.logError(exception)
    }
}
