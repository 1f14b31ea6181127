/*
 * Loads a seat map for a flight and maps it to a domain value. seatsMapSafeCall retries mapSeatMap
 * once after a refresh when the converted error is UNAUTHORIZED, and rethrows every other error.
 */
package app.repository

import app.booking.params.AncillaryServiceParam
import ka.AddressDataSource
import app.error.toAppError
import app.error3.ErrorCode
import logging.Logger
import com.prirezo.data.model.response.seatmap.SeatMapDetailsResponse

internal suspend fun AncillaryRepositoryImpl.seatsMapSafeCall(
    sdkHelper: AddressDataSource?,
    param: AncillaryServiceParam
) = try {
    mapSeatMap(param)
} catch (t: Throwable) {
    val appError = t.toAppError()
    Logger.d(t, "[runSafeApi] $appError")
    if (appError.code != ErrorCode.UNAUTHORIZED) {
        throw appError
    }
    // On UNAUTHORIZED, refresh through the data source and retry once.
    val helper = sdkHelper ?: throw appError
    helper.observeAddresses(helper.fetchAddresses())
    mapSeatMap(param) ?: throw appError
}

private suspend fun AncillaryRepositoryImpl.mapSeatMap(param: AncillaryServiceParam): Any? {
    val response =
        if (param.appFeature == "CHECK_IN") {
            api.getCheckInSeatMap(
                param.journeyId,
                param.flightId
            )
        } else {
            // Session state only matters outside check-in, where it picks between the with-session
            // and without-session endpoints.
            val sessionValid = isSessionValid()
            if (sessionValid) {
                api.getSeatMapWithSession(
                    param.pnrCode,
                    param.flightId,
                    param.lastName
                )
            } else {
                api.getSeatMapWithoutSession(
                    param.pnrCode,
                    param.flightId,
                    param.lastName
                )
            }
        }

    val data: SeatMapDetailsResponse = unwrapResponse(response)
    return seatMapDetailsResponseMapper.mapToDomain(data)
}
