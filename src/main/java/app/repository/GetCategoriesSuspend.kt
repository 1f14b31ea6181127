/*
 * Fetches the earn-point categories, unwraps the response, casts it to the list response type and
 * maps it to a domain model. Any failure is converted to an app error and logged. Codes other than
 * unauthorized, or a null source, rethrow that error at once.
 */
package app.repository

import app.common.BaseModel
import app.error.toAppError
import app.error3.ErrorCode
import ka.AddressDataSource
import com.prirezo.data.model.response.cms.EarnPointListResponse
import timber.log.Timber

// On an unauthorized error the fallback source is refreshed once and the call is retried
suspend fun CmsRepositoryImpl.getCategoriesSuspend(
    fallbackDataSource: AddressDataSource?
): BaseModel {
    try {
        return earnPointListMapper.mapToDomain(unwrapResponse(api.getEarnPointCategories()) as EarnPointListResponse)
    } catch (e: Throwable) {
        val appError = e.toAppError()
        Timber.d(e, "[runSafeApi] $appError")
        if (appError.code != ErrorCode.UNAUTHORIZED || fallbackDataSource == null) {
            throw appError
        }
        val freshSession = fallbackDataSource.fetchAddresses()
        // The retry runs only after both calls on the source return, and a failure in either
        // propagates uncaught.
        fallbackDataSource.observeAddresses(freshSession)
        return earnPointListMapper.mapToDomain(unwrapResponse(api.getEarnPointCategories()) as EarnPointListResponse)
            ?: throw appError
    }
}
