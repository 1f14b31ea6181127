/*
 * Sends a PIN change request built from the member param and returns the unwrapped response,
 * untyped and unmapped. An UNAUTHORIZED app error with a fallback source leads to fetchAddresses,
 * observeAddresses and one retry; other errors are rethrown mapped.
 */
package app.repository

import logging.Logger
import ka.AddressDataSource
import app.error3.ErrorCode
import app.error.ErrorMapper
import app.member.MemberAddressParam

internal suspend fun ProfileRepository.changePinRunSafeApi(
    param: MemberAddressParam,
    fallbackRepository: AddressDataSource?
): Any {
    return try {
        unwrapResponse(api.changePin(changePinRequestMapper.mapToRequest(param)))
    } catch (e: Throwable) {
        val r = ErrorMapper.toAppError(e)
        Logger.d(e, "[runSafeApi] $r")
        if (r.code == ErrorCode.UNAUTHORIZED) {
            val fallback = fallbackRepository ?: throw r
            fallback.observeAddresses(fallback.fetchAddresses())
            // The request is built again from param, and failures of this retry propagate
            // unmapped.
            unwrapResponse(api.changePin(changePinRequestMapper.mapToRequest(param)))
        } else {
            throw r
        }
    }
}
