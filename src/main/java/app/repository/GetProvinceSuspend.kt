/*
 * Fetches provinces for the member code in params and maps the unwrapped response to a domain
 * model. Failures are converted to an app error, logged and rethrown, unless they are unauthorized
 * and a fallback source is present.
 */
package app.repository

import app.common.BaseModel
import app.error.toAppError
import app.error3.ErrorCode
import app.member.MemberCodeParam
import ka.AddressDataSource
import com.prirezo.data.model.response.profile.GetProvinceResponse
import timber.log.Timber

// On an unauthorized error the fallback source is refreshed once and the call is retried
suspend fun ProfileRepository.getProvinceSuspend(
    fallbackDataSource: AddressDataSource?,
    params: MemberCodeParam
): BaseModel {
    try {
        // A null code is still sent as an empty string, so the request goes out instead of failing
        // locally.
        return getProvinceResponseMapper.mapToDomain(unwrapResponse(api.getProvince(params.code ?: "")) as GetProvinceResponse)
    } catch (e: Throwable) {
        val appError = e.toAppError()
        Timber.d(e, "[runSafeApi] $appError")
        if (appError.code != ErrorCode.UNAUTHORIZED || fallbackDataSource == null) {
            throw appError
        }
        val freshSession = fallbackDataSource.fetchAddresses()
        fallbackDataSource.observeAddresses(freshSession)
        return getProvinceResponseMapper.mapToDomain(unwrapResponse(api.getProvince(params.code ?: "")) as GetProvinceResponse)
            ?: throw appError
    }
}
