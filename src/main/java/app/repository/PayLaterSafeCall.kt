/*
 * Fetches pay-later booking data and maps the PNR response to a domain value. On an UNAUTHORIZED
 * failure it refreshes through sdkHelper and calls mapPayLater a second time.
 */
package app.repository

import ka.AddressDataSource
import app.error.toAppError
import app.error3.ErrorCode
import logging.Logger
import app.tasks.isActiveSession
import booking.paylater.PayLaterParam
import com.prirezo.data.model.response.pnr.PnrResponse

internal suspend fun BookingRepositoryImpl2.PayLaterSafeCall(
    sdkHelper: AddressDataSource?,
    param: PayLaterParam
) = try {
    mapPayLater(param)
} catch (t: Throwable) {
    val appError = t.toAppError()
    Logger.d(t, "[runSafeApi] $appError")
    if (appError.code != ErrorCode.UNAUTHORIZED) {
        throw appError
    }
    // On UNAUTHORIZED, refresh through the data source and retry once.
    val helper = sdkHelper ?: throw appError
    helper.observeAddresses(helper.fetchAddresses())
    // A failure in this retry is not caught and propagates. A null result is replaced by the first
    // error, while a null from the first attempt is returned as is.
    mapPayLater(param) ?: throw appError
}

private suspend fun BookingRepositoryImpl2.mapPayLater(param: PayLaterParam): Any? {
    // The session check picks the endpoint: payLater with an active session, managePayLater
    // without one.
    val sessionValid = sessionStore.isActiveSession()
    val response =
        if (sessionValid) {
            api.payLater(
                param.pnrCode.orEmpty(),
                param.lastName.orEmpty()
            )
        } else {
            api.managePayLater(
                param.pnrCode.orEmpty(),
                param.lastName.orEmpty()
            )
        }

    val data: PnrResponse = unwrapResponse(response)
    return pnrResponseMapper.mapToDomain(data)
}
