/*
 * Loads active service user points, maps them to a domain value and stores the list in app
 * preferences, with a single retry after a session refresh when the call fails as unauthorized.
 */
package app.repository

import app.error.toAppError
import app.error3.ErrorCode
import timber.log.Timber
import ka.AddressDataSource

suspend fun CmsRepositoryImpl.getServiceUsePointSafe(
    refreshHandler: AddressDataSource?
) = runCatching {
    api.listActiveServiceUserPoints().let { listOfServiceUserPointResponse ->
        val domain = showServiceUserPointMapper.mapToDomain(unwrapResponse(listOfServiceUserPointResponse))
        // A null data list is stored as an empty array, so the preference is overwritten on each
        // success.
        appPref.serviceUsePoint = domain.data?.toTypedArray() ?: emptyArray()
        domain
    }
}.getOrElse { tr ->
    val appError = tr.toAppError
    Timber.d(tr, "[runSafeApi] $appError")
    if (appError.code != ErrorCode.UNAUTHORIZED) throw appError
    val handler = refreshHandler ?: throw appError
    // Refresh the session once, then retry the request.
    val session = handler.fetchSession()
    handler.saveSession(session)
    val listOfServiceUserPointResponse = api.listActiveServiceUserPoints()
    val domain = showServiceUserPointMapper.mapToDomain(unwrapResponse(listOfServiceUserPointResponse))
    appPref.serviceUsePoint = domain.data?.toTypedArray() ?: emptyArray()
    domain
}
