/*
 * Enrolls a member and returns the membership number. The request is built from the input
 * parameters, and the unwrapped response supplies the number. An unauthorized error with a
 * refresher present leads to one session refresh and a second enrollment attempt.
 */
package app.repository

import com.prirezo.data.model.request.auth.EnrollMemberRequest
import com.prirezo.data.model.response.profile.EnrollMemberResponse
import ka.AddressDataSource
import app.error3.ErrorCode
import app.error.ErrorMapper
import logging.Logger
import app.model.request.EnrollMemberRequestParam

suspend fun AuthRepositoryImpl.register(
    input: EnrollMemberRequestParam,
    refresher: AddressDataSource?
): String {
    suspend fun enroll(): String {
        val request: EnrollMemberRequest = enrollMemberMapper.mapToRequest(input)
        // Unwraps the payload of the BaseResponse returned by the API
        val response = unwrapResponse(api.enrollMember(request)) as EnrollMemberResponse
        // A missing membership number comes back as an empty string, not null, so callers cannot
        // tell it apart from an empty number.
        return response.membershipNumber ?: ""
    }
    return try {
        enroll()
    } catch (e: Throwable) {
        // Each caught throwable is converted to an app error and logged before its code decides
        // whether to retry.
        val error = ErrorMapper.toAppError(e)
        Logger.instance.d(e, "[runSafeApi] $error")
        if (error.code != ErrorCode.UNAUTHORIZED) {
            throw error
        }
        // Refresh the session once, then retry
        val r = refresher ?: throw error
        val session = r.fetchSession()
        r.saveSession(session)
        // The request is mapped again from the same input, and an error from this call is thrown
        // as raised.
        enroll()
    }
}
