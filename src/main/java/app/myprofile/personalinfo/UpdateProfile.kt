/*
 * Extension on the personal-info view model that checks a profile update, runs it on the IO
 * dispatcher and then starts a profile refresh.
 */
package app.myprofile.personalinfo

import app.member.UpdateProfileParam
import app.support.AppUtils
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun PersonalInfoViewModel.updateProfile(request: UpdateProfileParam) {
    try {
        val res = countryRepository.validateBooking(request)
        // A nonzero check code is posted to the int result and ends the update before loading is
        // shown.
        if (res != 0) {
            mutableIntResult.value = SingleEvent(res)
            return
        }

        setLoading(true)
        val message = withContext(ioDispatcher) { profileRepository.execute(request) }
        // The refresh is launched on its own, so the success message is posted without waiting for
        // it.
        AppUtils.viewModelScope(this).launch { callProfileApi() }
        setLoading(false)
        mutableStringResult.value = SingleEvent(message)
    } catch (e: Throwable) {
        setLoading(false)
        Timber.e(e)
        setError(e.toAppException())
    }
}
