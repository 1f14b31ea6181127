/*
 * Loads the promotion list for a code and maps it to a domain value. promotionSafeCall converts
 * failures to app errors and retries mapPromotion once after a refresh when the code is
 * UNAUTHORIZED.
 */
package app.repository

import ka.AddressDataSource
import app.error.toAppError
import app.error3.ErrorCode
import logging.Logger
import com.prirezo.data.model.response.dashboard.PromotionListResponse

internal suspend fun DashboardRepositoryImpl.promotionSafeCall(sdkHelper: AddressDataSource?, promotionCode: String) =
    try {
        mapPromotion(promotionCode)
    } catch (t: Throwable) {
        val appError = t.toAppError()
        Logger.d(t, "[runSafeApi] $appError")
        // Every error code other than UNAUTHORIZED is rethrown as the converted app error, so
        // callers see app errors rather than raw throwables.
        if (appError.code != ErrorCode.UNAUTHORIZED) {
            throw appError
        }
        // On UNAUTHORIZED, refresh through the data source and retry once.
        val helper = sdkHelper ?: throw appError
        helper.observeAddresses(helper.fetchAddresses())
        mapPromotion(promotionCode) ?: throw appError
    }

private suspend fun DashboardRepositoryImpl.mapPromotion(promotionCode: String): Any? {
    val response = api.getPromotion(promotionCode)
    val data: PromotionListResponse = unwrapResponse(response)
    return promotionListMapper.mapToDomain(data)
}
