/*
 * Fetches terms and conditions for a loyalty parameter's code and maps the unwrapped
 * TermConditionResponse to TermCondition. A failure is mapped and logged. If its code is
 * UNAUTHORIZED and a fallback exists, the fallback's addresses are fetched and observed and the
 * request runs once more; otherwise the mapped error is thrown.
 */
package app.repository

import app.terms.TermCondition
import app.repository.BookingRepositoryImpl2 as BookingRepositoryImpl
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import ka.AddressDataSource
import com.prirezo.data.model.response.booking.termCondition.TermConditionResponse
import loyalty.param.TermAndConditionParam

/** Auth-error retry wrapper around `getTermCondition`. */
suspend fun fetchTermCondition(
    repository: BookingRepositoryImpl,
    fallback: AddressDataSource?,
    param: TermAndConditionParam
): TermCondition = try {
    attemptTermCondition(repository, param)
} catch (t: Throwable) {
    val error = ErrorMapper.toAppError(t)
    Logger.a.d(t, "[runSafeApi] $error")
    if (error.code == ErrorCode.UNAUTHORIZED && fallback != null) {
        fallback.observeAddresses(fallback.fetchAddresses())
        attemptTermCondition(repository, param) ?: throw error
    } else {
        throw error
    }
}

private suspend fun attemptTermCondition(
    repository: BookingRepositoryImpl,
    param: TermAndConditionParam
): TermCondition {
    // A null code is sent as an empty string rather than failing here, so the API call is always
    // made.
    val code = param.code ?: ""
    // Payload of the API response envelope
    val response = unwrapResponse(repository.api.getTermCondition(code)) as TermConditionResponse
    return repository.termConditionMapper.mapToDomain(response)
}
