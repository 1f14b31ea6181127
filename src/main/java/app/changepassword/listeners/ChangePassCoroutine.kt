package app.changepassword.listeners

import app.error3.AppException
import app.member.MemberNameParam
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinViewModel
import logging.Logger
import app.coroutines.CoroutineUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ChangePasswordPinViewModel.changePassCoroutine(oldPass : String, newPass : String, confirmPass : String) {
    try {
        val request = MemberNameParam(oldPass, newPass, confirmPass)
        val passCode = profileRepository.checkPasswordStrength(request)
        if(passCode != "0") {
            pinChangeResult.value = SingleEvent(passCode)
            return
        }
        // initialize loading indicator
        setLoading(true)

        // load changePassword
        val changePassResult = CoroutineUtils.withContext(defaultDispatcher) {
            authRepository.execute(request)
        }

        // save new password to preferences
        preferences.password = newPass

        passwordChangeResult.value = SingleEvent(changePassResult)

        // stop loading indicator
        setLoading(false)
    } catch (e : Throwable) {
        // Stop loading when throw error
        setLoading(false)

        Logger.instance.error(e)

        setError(e.toAppException())

        // forward this error code to the view
        if((e as? AppException)?.debugInfo == "ERR4053") {
            pinChangeResult.value = SingleEvent("ERR4053")
        }
    }
}

/** Checks and sends a password change; the outcome comes back through the view model's LiveData. */
fun ChangePasswordPinViewModel.changePassword(oldPass: String, newPass: String, confirmPass: String) {
    viewModelScope.launch { changePassCoroutine(oldPass, newPass, confirmPass) }
}
