/*
 * Looks up transfer point detail for a request by calling searchRoutes on RouteDataSource. Both a
 * null request and a null search result raise AppException with PARAM_NULL; runCatching then sends
 * any error, including these, through mapException and rethrows it.
 */
package app.transferpoint

import usecase.BaseUseCase
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as mapException
import ka.RouteDataSource
import transfer3.TransferPointDetail
import transfer3.TransferPointParam

class TransferPointRequestUseCase(private val transferPointRepository: RouteDataSource) : BaseUseCase() {
    suspend fun execute(transferPoint: TransferPointParam?): TransferPointDetail {
            return runCatching {
                when (transferPoint) {
                    null -> throw AppException(ErrorCode.PARAM_NULL)
                    else -> transferPointRepository.searchRoutes(transferPoint) ?: throw AppException(ErrorCode.PARAM_NULL)
                }
        }.getOrElse { throw it.mapException() }
    }
}
