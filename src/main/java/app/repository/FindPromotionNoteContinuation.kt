/*
 * Maps the parameters to a request, calls findPromotionNotes, then unwraps, casts and maps the
 * response to the domain type. Any throwable is converted with asAppException and logged. Only an
 * UNAUTHORIZED error with a non-null fallbackHandler leads to fetchAddresses, observeAddresses and
 * a second attempt; every other error is rethrown in its converted form.
 */
package app.repository

import app.rewards.FindPromotionNote
import app.error.asAppException
import app.error3.ErrorCode
import app.model.params.FindPromotionNoteParam
import com.prirezo.data.model.response.cms.FindPromotionNoteResponse
import ka.AddressDataSource
import logging.Logger

internal suspend fun CmsRepositoryImpl.findPromotionNote(
    fallbackHandler: AddressDataSource?,
    promotionNoteParams: FindPromotionNoteParam
): FindPromotionNote? = try {
    val request = findPromotionNoteRequestMapper.mapToRequest(promotionNoteParams)
    val result = unwrapResponse(api.findPromotionNotes(request)) as FindPromotionNoteResponse
    findPromotionNoteResponseMapper.mapToDomain(result)
} catch (error: Throwable) {
    val appError = error.asAppException()
    Logger.d(error, "[runSafeApi] $appError")
    // On an unauthorized error, hand over to the fallback handler and retry once.
    if (appError.errorCode != ErrorCode.UNAUTHORIZED || fallbackHandler == null) throw appError
    val session = fallbackHandler.fetchAddresses()
    fallbackHandler.observeAddresses(session)
    val request = findPromotionNoteRequestMapper.mapToRequest(promotionNoteParams)
    val result = unwrapResponse(api.findPromotionNotes(request)) as FindPromotionNoteResponse
    // After the retry, a null result throws the first error, while a null from the first attempt
    // is returned as is.
    findPromotionNoteResponseMapper.mapToDomain(result) ?: throw appError
}
