/*
 * Sends a Flight to the repository's markNotificationRead and returns the Flight it gives back;
 * failures leave as the result of SdkHelpers.wrapAsApiError.
 */
package app.usecase.managebooking

import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import booking.pnr2.Flight
import ka.NotificationDataSource
import usecase.BaseUseCase

class SavePnrUseCase(
    private val repository: NotificationDataSource
) : BaseUseCase() {

    suspend fun execute(param: Flight?): Flight {
        try {
            // PARAM_NULL covers both a null argument and a null return, and is wrapped too.
            return repository.markNotificationRead(
                requireNotNull(param) { throw AppException(ErrorCode.PARAM_NULL) }
            ) ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (e: Throwable) {
            throw SdkHelpers.wrapAsApiError(e)
        }
    }
}
