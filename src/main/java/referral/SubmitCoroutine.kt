/*
 * Validates and sends the invite form. If the field check returns a non-zero code, that code is
 * published in mutableCount and the loading state is left untouched. Otherwise the details are
 * sent on defaultDispatcher and the resulting Referral is published in mutableFriendResult.
 */
package referral

import app.referral2.ReferralDetails
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.referral.referral.ReferralFragmentViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ReferralFragmentViewModel.submit(fullName: String, mail: String) {
    try {
        // The full name is stored as code and the mail as url.
        val referralDetails = ReferralDetails(
                code = fullName,
                url = mail
        )

        // A non-zero result is a field error type
        val errorType = referralRepository.detectIdentifierType(referralDetails)
        // For example, an invalid mail gives code 3, and the method returns before any request.
        if (errorType != 0) {
            mutableCount.value = SingleEvent(errorType)
            return
        }

        setLoading(isLoading = true)
        val referral = withContext(defaultDispatcher) {
            userRepository.execute(referralDetails)
        }

        setLoading(isLoading = false)
        mutableFriendResult.value = SingleEvent(referral)
    } catch (e: Throwable) {
        Timber.e(e)
        setLoading(isLoading = false)
        setError(e.toAppException())
    }
}

/** Field error type of the invite form: 0 when both fields are valid. */
suspend fun app.usecase.IdentifierTypeUseCase.detectIdentifierType(details: ReferralDetails): Int = execute(details)
