/*
 * Validates the entered email and phone, then either posts the error code as a one-shot event or
 * checks the email in the local store on the IO dispatcher and posts the assembled contact info.
 * On failure, loading is cleared, and the error is logged and reported as an app error.
 */
package app.register.step2

import app.coroutines.CoroutineUtils
import logging.Logger
import app.model.request.CheckEmailParam
import app.util.SingleEvent
import app.validation.ContactTypeClassifier
import app.ui.toAppException
import com.prirezo.sdk.model.register.ContactInfoItem
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.validateContactInfo(viewModel: RegisterStep2ViewModel,emailInput: String,phoneInput: String){
    try {
        val message = ContactTypeClassifier.classify(ContactTypeClassifier.Param(phoneInput, emailInput, viewModel.formState.key))
        // A non-zero result is a validation error code
        if (message != 0) {
            viewModel.mutableMessageId.value = SingleEvent(message)
        } else {
            viewModel.setLoading(true)
            CoroutineUtils.runOn(viewModel.ioDispatcher) {
                viewModel.localStore.execute(CheckEmailParam(emailInput))
            }
            viewModel.setLoading(false)
            // The stored phone code provides both the code key and its label for the contact info.
            val phoneCode = viewModel.formState
            viewModel.mutableContactInfo.value =
                SingleEvent(ContactInfoItem(emailInput, phoneCode.key, phoneInput, phoneCode.label))
        }
    } catch (error: Throwable) {
        // Rethrowing cancellation lets the coroutine end as cancelled instead of reporting it as
        // an error.
        if (error is CancellationException) throw error
        viewModel.setLoading(false)
        Logger.logError(error)
        viewModel.setError(error.toAppException())
    }
}
