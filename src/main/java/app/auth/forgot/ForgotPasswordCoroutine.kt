package app.auth.forgot

import androidx.activity.l_2
import app.model.request.ResetPasswordParam
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.auth.forgot.ForgotPasswordViewModel
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Only a contact that validateContact accepts (code 0) is sent. Any other code is posted to
 * mutableResetState, and loading is never shown for it.
 */
internal suspend fun ForgotPasswordViewModel.forgotPasswordCoroutine(inputValue: String) {
    try {
        // Input accepted by l_2.m goes as email with contactType 1. Anything else goes as
        // mobileNumber with contactType 2.
        val resetParam = if (l_2.m(inputValue)) ResetPasswordParam(mobileNumber = null, email = inputValue, contactType = 1) else ResetPasswordParam(mobileNumber = inputValue, email = null, contactType = 2)

        val error = accountService.validateContact(resetParam)
        if (error == 0) {
            setLoading(true)

            val response = withContext(defaultDispatcher) {
                authRepository.execute(resetParam)
            }

            setLoading(false)

            mutableErrorMessage.value = SingleEvent(response)
        } else {
            mutableResetState.value = SingleEvent(error)
        }
    } catch (throwable: Throwable) {
        // Resets loading here so a throw from execute cannot leave the indicator showing.
        setLoading(false)
        Logger.error(throwable)
        setError(throwable.toAppException())
    }
}
