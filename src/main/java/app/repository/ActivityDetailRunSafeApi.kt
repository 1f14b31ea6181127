/*
 * Loads activity details for the given date range and type and maps the response to the domain
 * model. If the call fails with an UNAUTHORIZED app error and a fallback source is given, it calls
 * fetchAddresses and observeAddresses on that source, then retries once. Any other failure is
 * rethrown as the mapped app error.
 */
package app.repository

import com.prirezo.data.model.response.myactivities.ActivityDetailResponse
import logging.Logger
import ka.AddressDataSource
import app.error3.ErrorCode
import app.error.ErrorMapper
import activity.ActivityParam

internal suspend fun TopUpRepositoryImpl.activityDetailRunSafeApi(
    param: ActivityParam,
    fallbackRepository: AddressDataSource?
): Any? {
    return try {
        val response = unwrapResponse(api.getActivityDetail(param.fromDate, param.toDate, param.activityType)) as ActivityDetailResponse
        activityDetailMapper.mapToDomain(response)
    } catch (e: Throwable) {
        val r = ErrorMapper.toAppError(e)
        Logger.d(e, "[runSafeApi] $r")
        if (r.code == ErrorCode.UNAUTHORIZED) {
            val fallback = fallbackRepository ?: throw r
            fallback.observeAddresses(fallback.fetchAddresses())
            val response = unwrapResponse(api.getActivityDetail(param.fromDate, param.toDate, param.activityType)) as ActivityDetailResponse
            // If this retry maps to null, the first error is thrown instead; exceptions raised
            // during the retry escape without mapping or logging.
            activityDetailMapper.mapToDomain(response) ?: throw r
        } else {
            throw r
        }
    }
}
