/*
 * Sends an add-member request built from a TitledText and returns its unwrapped String payload.
 * Failures are mapped and logged; an UNAUTHORIZED one, given a data source, triggers a session
 * refresh and save, then one resend.
 */
package app.repository

import app.data.dto.TitledText
import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger

internal suspend fun addMemberRunSafeApi(
    repository: FamilyRepositoryImpl,
    currentLocationRepository: AddressDataSource?,
    addMemberParams: TitledText
): String {
    return try {
        val request = repository.addMemberMapper.mapToRequest(addMemberParams)
        // Takes the payload out of the BaseResponse
        unwrapResponse(repository.api.addMember(request))
    } catch (t: Throwable) {
        val appError = ErrorMapper.toAppError(t)
        Logger.d(t, "[runSafeApi] $appError")
        // Only an unauthorized call is retried, once, after refreshing the session
        if (appError.errorCode != ErrorCode.UNAUTHORIZED) throw appError
        if (currentLocationRepository == null) throw appError
        val newSession = currentLocationRepository.refreshSession()
        currentLocationRepository.saveSession(newSession)
        // The request is rebuilt and sent again; errors from this second call leave the function
        // without being mapped or logged.
        val request = repository.addMemberMapper.mapToRequest(addMemberParams)
        unwrapResponse(repository.api.addMember(request))
    }
}
