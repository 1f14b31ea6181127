/*
 * Runs a PIN change for the view model. It validates the request first, and only when the
 * validator returns "0" does it show loading and run pinValidator on defaultDispatcher. The result
 * is posted to answerResult. Any failure stops loading, is logged and set as the error, and three
 * known debugInfo codes are also posted to errorMessage.
 */
package app.changepassword.listeners

import app.error3.AppException
import app.member.MemberAddressParam
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinViewModel
import logging.Logger
import app.coroutines.CoroutineUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ChangePasswordPinViewModel.changePinCoroutine(loginId : String, pin : String, confirmPin : String, question : String, answer : String) {
    try {
        val request = MemberAddressParam(loginId, pin, confirmPin, question, answer)

        val nameCodeParam = passwordValidator.validateNameCode(request)
        // Any code other than "0" is shown as the message, and the change is skipped before
        // loading starts, so there is nothing to stop.
        if(nameCodeParam != "0") {
            errorMessage.value = SingleEvent(nameCodeParam)
            return
        }

        // initialize loading indicator
        setLoading(true)

        // load changePassword
        val changePinResult = CoroutineUtils.withContext(defaultDispatcher) {
            // Runs off the caller's dispatcher. The result is then posted from the coroutine's own
            // context.
            pinValidator.execute(request)
        }

        answerResult.value = SingleEvent(changePinResult)

        // stop loading indicator
        setLoading(false)
    } catch (e : Throwable) {
        // Stop loading when throw error
        setLoading(false)

        Logger.instance.error(e)

        // The catch block catches Throwable, so cancellation of viewModelScope also lands here and
        // is reported as an error.
        setError(e.toAppException())

        // forward known error codes to the view
        when((e as? AppException)?.debugInfo) {
            "ERR4036" -> errorMessage.value = SingleEvent("ERR4036")
            "ERR4116" -> errorMessage.value = SingleEvent("ERR4116")
            "ERR4157" -> errorMessage.value = SingleEvent("ERR4157")
        }
    }
}

/** Checks and sends a PIN change with the chosen secret question and its answer. */
fun ChangePasswordPinViewModel.changePin(oldPin: String, newPin: String, confirmPin: String, question: String, answer: String) {
    viewModelScope.launch { changePinCoroutine(oldPin, newPin, confirmPin, question, answer) }
}
