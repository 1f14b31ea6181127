/*
 * Saves the given referral details through the contact data source and returns the resulting
 * Referral, failing when the input is null.
 */
package app.usecase

import usecase.ParamUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.referral2.Referral
import app.referral2.ReferralDetails
import app.tasks.mapApiError as mapError
import ka.ContactDataSource

class ReferFriendUseCase(
    private val referralRepository: ContactDataSource
) : ParamUseCase<ReferralDetails, Referral>() {

    override suspend fun execute(shareParams: ReferralDetails?): Referral {
        // Every failure, including the AppExceptions thrown inside, is rethrown as whatever
        // mapError returns.
        return runCatching {
            shareParams ?: throw AppException(ErrorCode.PARAM_NULL)
            referralRepository.saveContact(shareParams)
                ?: throw AppException(ErrorCode.PARAM_NULL)
        }.getOrElse { throw mapError(it) }
    }
}
