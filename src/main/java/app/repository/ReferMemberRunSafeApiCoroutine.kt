/*
 * Sends a referral request mapped from ReferralDetails and maps the unwrapped payload to a
 * Referral. On failure the error is mapped and logged. An UNAUTHORIZED error with a data source
 * present leads to a session refresh, a save of the new session and one resend.
 */
package app.repository

import app.referral2.ReferralDetails
import app.referral2.Referral
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger

internal suspend fun referMemberRunSafeApi(
    repository: ReferralRepositoryImpl,
    currentLocationRepository: AddressDataSource?,
    referralParams: ReferralDetails,
): Referral {
    return try {
        val response =
            repository.api.referMember(repository.requestMapper.mapToRequest(referralParams))
        // Takes the payload out of the BaseResponse
        repository.responseMapper.mapToDomain(unwrapResponse(response))
    } catch (t: Throwable) {
        val appError = ErrorMapper.toAppError(t)
        Logger.d(t, "[runSafeApi] $appError")
        // Only an unauthorized call is retried, once, after refreshing the session
        if (appError.errorCode != ErrorCode.UNAUTHORIZED) throw appError
        if (currentLocationRepository == null) throw appError
        val newSession = currentLocationRepository.refreshSession()
        currentLocationRepository.saveSession(newSession)
        val response =
            repository.api.referMember(repository.requestMapper.mapToRequest(referralParams))
        // If the response mapper returns null on the resend, the first UNAUTHORIZED error is
        // rethrown; the first attempt has no such check.
        repository.responseMapper.mapToDomain(unwrapResponse(response)) ?: throw appError
    }
}
