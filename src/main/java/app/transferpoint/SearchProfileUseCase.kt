/*
 * Fetches transfer point info for a request through fetchRouteDetail on RouteDataSource. A null
 * request or a null result throws AppException with PARAM_NULL, and every failure, those included,
 * is passed through mapException before being rethrown.
 */
package app.transferpoint

import usecase.BaseUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as mapException
import ka.RouteDataSource
import transfer3.TransferFunctionParam
import transfer3.TransferPointInfo

class SearchProfileUseCase(private val transferPointRepository: RouteDataSource) : BaseUseCase() {

    suspend fun execute(transferPoint: TransferFunctionParam?): TransferPointInfo {
        return runCatching {
            when (transferPoint) {
                null -> throw AppException(ErrorCode.PARAM_NULL)
                else -> transferPointRepository.fetchRouteDetail(transferPoint) ?: throw AppException(ErrorCode.PARAM_NULL)
            }
        }.getOrElse { throw it.mapException() }
    }
}
