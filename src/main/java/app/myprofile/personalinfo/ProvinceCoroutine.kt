/*
 * Fetches provinces for a country code through contactUseCase on the IO dispatcher. The response
 * is wrapped in a SingleEvent on mutableOptionsResult so observers handle it once. Failures reset
 * loading, are logged and are reported as app errors.
 */
package app.myprofile.personalinfo

import logging.Logger
import app.member.MemberCodeParam
import app.model2.GetProvinceNew
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.withContext

/**
 * Coroutine body of PersonalInfoViewModel.getProvince.
 */
internal suspend fun PersonalInfoViewModel.getProvince(countryCode: String) {
    try {
        setLoading(true)
        val response = withContext(ioDispatcher) {
            contactUseCase.execute(MemberCodeParam(code = countryCode))
        }
        setLoading(false)
        // A response that is not a GetProvinceNew throws here and goes to the catch block.
        mutableOptionsResult.value = SingleEvent(response as GetProvinceNew)
    } catch (exception: Throwable) {
        setLoading(false)
        Logger.logError(exception)
        setError(exception.toAppException())
    }
}
