package app.repository

import com.prirezo.data.model.response.myactivities.ActivityDetailResponse
import logging.Logger
import ka.UserDataSource
import app.error3.ErrorCode
import app.error.ErrorMapper
import kotlin.jvm.internal.e0_2
import activity.ActivityParam

/**
 * On UNAUTHORIZED the call is retried once after a token refresh. Other errors, or a null
 * fallbackRepository, rethrow the mapped error.
 */
internal suspend fun TopUpRepositoryImpl.activityDetailRunSafeApi(
    param: ActivityParam,
    fallbackRepository: UserDataSource?
): Any? {
    return try {
        val response = e0_2.i(api.getActivityDetail(param.fromDate, param.toDate, param.activityType)) as ActivityDetailResponse
        activityDetailResponseMapper.mapToDomain(response)
    } catch (e: Throwable) {
        val r = ErrorMapper.toAppError(e)
        Logger.d(e, "[runSafeApi] $r")
        if (r.code == ErrorCode.UNAUTHORIZED) {
            val fallback = fallbackRepository ?: throw r
            fallback.fetchUserByToken(fallback.refresh())
            val response = e0_2.i(api.getActivityDetail(param.fromDate, param.toDate, param.activityType)) as ActivityDetailResponse
            // The first attempt may return null, but a null after the retry becomes the original
            // error.
            activityDetailResponseMapper.mapToDomain(response) ?: throw r
        } else {
            throw r
        }
    }
}
