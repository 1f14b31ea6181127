/*
 * Confirms a rebook exchange by calling the data source's saveTraveler and returns the resulting
 * Pnr. A null param or a null result raises AppException with PARAM_NULL. Every error, including
 * those, is rethrown through wrapAsApiError.
 */
package app.rebook

import app.booking.rebook.RebookPriceParam
import app.error3.AppException
import app.error3.ErrorCode
import booking.pnr.Pnr
import app.ui.toAppException as wrapAsApiError
import ka.TravelerDataSource

class GetRebookExchangeConfirmationUseCase(private val rebookRepository: TravelerDataSource) : usecase.BaseUseCase() {
    suspend fun execute(param: RebookPriceParam?): Pnr =
        try {
            if (param == null) throw AppException(ErrorCode.PARAM_NULL)
            rebookRepository.saveTraveler(param) ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (e: Throwable) {
            throw e.wrapAsApiError()
        }
}
