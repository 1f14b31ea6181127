/*
 * Builds a request from the itinerary parameters, calls checkMandatoryByItinerary, then unwraps,
 * casts and maps the response to the domain type. Any throwable is converted and logged. It is
 * rethrown unless it is UNAUTHORIZED and a fallbackHandler is given; in that case fetchAddresses
 * feeds observeAddresses before one more attempt, whose errors are not caught.
 */
package app.repository

import booking2.MandatoryByItinerary
import app.error.asAppException
import app.error3.ErrorCode
import app.param2.MandatoryByItineraryParam
import com.prirezo.data.model.response.booking.book.MandatoryByItineraryResponse
import ka.AddressDataSource
import logging.Logger

/**
 * With fallbackHandler left at its null default, every error is rethrown. Because it comes before
 * itineraryParams, callers that omit it must pass itineraryParams by name.
 */
internal suspend fun BookingRepositoryImpl2.getMandatoryByItinerary(
    fallbackHandler: AddressDataSource? = null,
    itineraryParams: MandatoryByItineraryParam
): MandatoryByItinerary? = try {
    val request = mandatoryItineraryRequestMapper.mapToRequest(itineraryParams)
    val response = unwrapResponse(api.checkMandatoryByItinerary(request)) as MandatoryByItineraryResponse
    mandatoryItineraryResponseMapper.mapToDomain(response)
} catch (error: Throwable) {
    val appError = error.asAppException()
    Logger.d(error, "[runSafeApi] $appError")
    // On an unauthorized error, hand over to the fallback handler and retry once.
    if (appError.errorCode != ErrorCode.UNAUTHORIZED || fallbackHandler == null) throw appError
    val session = fallbackHandler.fetchAddresses()
    fallbackHandler.observeAddresses(session)
    val request = mandatoryItineraryRequestMapper.mapToRequest(itineraryParams)
    val response = unwrapResponse(api.checkMandatoryByItinerary(request)) as MandatoryByItineraryResponse
    mandatoryItineraryResponseMapper.mapToDomain(response) ?: throw appError
}
