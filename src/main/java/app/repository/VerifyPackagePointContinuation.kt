/*
 * Verifies a package point by mapping the parameter to a request, sending it, and mapping the
 * unwrapped response to a status. On an unauthorized failure the handler refreshes and saves a
 * token. The request is then rebuilt from the same parameter and sent once more.
 */
package app.repository

import app.model2.Status
import app.error.toAppException
import ka.AddressDataSource
import loyalty.param.VerifyPackagePointParam
import logging.Logger
import app.error3.ErrorCode

suspend fun TopUpRepositoryImpl.VerifyPackagePointContinuation(retryHandler: AddressDataSource?, param: VerifyPackagePointParam): Status? {
    val result = runCatching {
        val request = verifyPackagePointRequestMapper.mapToRequest(param)
        val response = api.verifyPackagePoint(request)
        statusResponseMapper.mapToDomain(unwrapResponse(response))
    }
    val error = result.exceptionOrNull() ?: return result.getOrThrow()
    val appException = toAppException(error)
    Logger.log(error, "[runSafeApi] $appException")
    // Only an unauthorized error is retried, once, after the session has been refreshed.
    if (appException.errorCode != ErrorCode.UNAUTHORIZED) {
        throw appException
    }
    val handler = retryHandler ?: throw appException
    val token = handler.refresh()
    handler.save(token)
    val request = verifyPackagePointRequestMapper.mapToRequest(param)
    val response = api.verifyPackagePoint(request)
    // A null status here throws the first failure's converted exception, while a null on the first
    // attempt is returned.
    return statusResponseMapper.mapToDomain(unwrapResponse(response)) ?: throw appException
}
