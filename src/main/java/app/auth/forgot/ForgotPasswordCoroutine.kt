/*
 * Runs the forgot-password request for the view model. The account service checks the input first.
 * A zero result sends the reset through the auth repository on the default dispatcher while
 * loading is shown, and the string response goes out as a one-time message event. A nonzero result
 * is posted as a reset-state event instead. Any thrown error clears loading, is logged and becomes
 * the view model's error.
 */
package app.auth.forgot

import android.util.Patterns
import app.model.request.ResetPasswordParam
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.auth.forgot.ForgotPasswordViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

internal suspend fun ForgotPasswordViewModel.forgotPasswordCoroutine(inputValue: String) {
    try {
        // An e-mail address goes as emailAddress; anything else goes as membershipNumber.
        val resetParam = if (Patterns.EMAIL_ADDRESS.matcher(inputValue).matches()) ResetPasswordParam(emailAddress = inputValue) else ResetPasswordParam(membershipNumber = inputValue)

        val error = accountService.validateContact(resetParam) as Int
        if (error == 0) {
            setLoading(true)

            // Only the repository call runs on the default dispatcher; the state updates before
            // and after it stay on the caller's dispatcher.
            val response = withContext(defaultDispatcher) {
                authRepository.execute(resetParam)
            }

            setLoading(false)

            // The response is cast to String, so any other type throws and ends in the catch
            // block.
            mutableErrorMessage.value = SingleEvent(response as String)
        } else {
            mutableResetState.value = SingleEvent(error)
        }
    } catch (throwable: Throwable) {
        setLoading(false)
        Logger.error(throwable)
        setError(throwable.toAppException())
    }
}

/** The reset request as the form's send button starts it, in the view model's scope. */
fun ForgotPasswordViewModel.registerCoroutine(inputValue: String) {
    viewModelScope.launch { forgotPasswordCoroutine(inputValue) }
}
