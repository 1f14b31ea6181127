/*
 * Fetches the profile on the view model's IO dispatcher and then continues on the calling context.
 * On success it clears loading, publishes the mapped profile as a SingleEvent in
 * mutableLoginResult, sets toggleBBC and posts a LoginSdkEvent on the default EventBus. On failure
 * it clears loading, logs the error and passes it to setError as an AppException. Cancellation is
 * rethrown instead. It must be called from a coroutine.
 */
package login

import com.prirezo.sdk.model.profile.hasBusinessPhone
import com.prirezo.sdk.model.profile.hasCellPhone
import com.prirezo.sdk.model.profile.hasHomePhone
import com.prirezo.sdk.ui.auth.login.LoginViewModel
import app.ui.toAppException
import app.util.SingleEvent
import events.sdk.LoginSdkEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

object ProfileFetchCoroutine {
    suspend fun run(viewModel: LoginViewModel) {
        return try {

            val profile = withContext(viewModel.ioDispatcher) {
                ProfileFetchInnerCoroutine.run(viewModel)
            }

            viewModel.setLoading(false)

            val profileItem = viewModel.profileMapper.mapToPresentation(profile)
            viewModel.mutableLoginResult.setValue(SingleEvent(profileItem))

            viewModel.loginRepository.toggleBBC = true

            EventBus.getDefault().post(
                LoginSdkEvent(
                    profile.membershipNumber,
                    "BBC",
                    viewModel.analyticsTracker.getDeviceId2(),
                    viewModel.sessionPref.session.tokenType,
                    profileItem.emailAddress,
                    when {
                        // The country code comes from the first phone present, checked in the
                        // order home, cell, business, or is null if there is none.
                        profileItem.hasHomePhone() -> profileItem.memberContactInfoItem?.homePhoneCountryCode
                        profileItem.hasCellPhone() -> profileItem.memberContactInfoItem?.cellPhoneCountryCode
                        profileItem.hasBusinessPhone() -> profileItem.memberContactInfoItem?.businessPhoneCountryCode
                        else -> null
                    }
                )
            )

        } catch (cancellation: CancellationException) {
            // The exception is rethrown so that cancelling the scope ends the coroutine instead of
            // being reported as a login error.
            throw cancellation
        } catch (throwable: Throwable) {
            viewModel.setLoading(false)

            Timber.e(throwable)
            viewModel.setError(throwable.toAppException())
        }
    }

    object ProfileFetchInnerCoroutine {
        /**
         * Returns the result of biometricStore.execute called with null, which is the profile
         * mapped above.
         */
        suspend fun run(viewModel: LoginViewModel) = viewModel.biometricStore.execute(null)
    }
}
