/*
 * Fetches member information for top-up, maps the response to a domain object, and on an
 * unauthorized error refreshes the session and calls the API once more.
 */
package app.repository

import loyalty.model.CheckMemberInfo
import com.prirezo.data.model.response.topup.CheckMemberInfoResponse
import ka.AddressDataSource
import app.error3.ErrorCode
import app.error.ErrorMapper
import logging.Logger
import loyalty.param.StringParam

suspend fun TopUpRepositoryImpl.checkMemberInfo(
    input: StringParam,
    refresher: AddressDataSource?
): CheckMemberInfo {
    // Unwraps the payload of the BaseResponse returned by the API
    suspend fun fetch()= checkMemberInfoResponseMapper.mapToDomain(unwrapResponse(api.checkMemberInfo(input.value?:"")) as CheckMemberInfoResponse
    )
    return try {
        fetch()
    } catch (e: Throwable) {
        val error = ErrorMapper.toAppError(e)
        Logger.instance.d(e, "[runSafeApi] $error")
        // Every other error is rethrown as the mapped app error, and so is an unauthorized one
        // when no refresher is given.
        if (error.code != ErrorCode.UNAUTHORIZED) {
            throw error
        }
        // Refresh the session once, then retry
        val r = refresher ?: throw error
        // The new session is saved before the second call; that call is outside the try, so its
        // failure is neither mapped nor logged here.
        val session = r.fetchSession()
        r.saveSession(session)
        fetch() ?: throw error
    }
}
