/*
 * Logs a member in from a LoginViewModel. If validateLogin returns a non-zero resource id, that id
 * is shown as an error and the call stops. Otherwise accountService.execute runs on ioDispatcher,
 * the password is saved to profilePref, and a profile fetch is started. Cancellation is rethrown,
 * while any other failure stops loading, is logged and goes to setError.
 */
package login

import androidx.lifecycle.viewModelScope
import app.model.request.LoginParam
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.auth.login.LoginViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun LoginViewModel.login(membershipNumber: String, password: String) {
    try {
        setLoading(true)
        // A membership number already in the profile takes precedence over the argument.
        val membershipNumber = mutableProfile.value?.membershipNumber ?: membershipNumber

        val request: LoginParam
        request = LoginParam(membershipNumber, password)

        // A non-zero result is a string resource id of the error to show
        val errorResId: Int = profileService.validateLogin(request) as Int
        if (errorResId != 0) {
            mutableErrorMessage.value = SingleEvent(errorResId)
            setLoading(false)
            return
        }

        val profile = withContext(ioDispatcher) {
            accountService.execute(request)
        }
        profilePref.password = password
        // The fetch runs separately in viewModelScope, so login returns without waiting. Loading
        // is not cleared on this path.
        viewModelScope.launch { ProfileFetchCoroutine.run(this@login) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        setLoading(false)
        Timber.e(e)
        setError(e.toAppException())
    }
}
