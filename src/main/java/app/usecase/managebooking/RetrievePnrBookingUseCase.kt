/*
 * Gets a Pnr for a ManageBookingSearchParam through the repository's updateNotificationSettings,
 * and rethrows any failure as the result of SdkHelpers.wrapAsApiError.
 */
package app.usecase.managebooking

import app.booking.params2.ManageBookingSearchParam
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import booking.pnr.Pnr
import ka.NotificationDataSource

class RetrievePnrBookingUseCase(
    private val repository: NotificationDataSource
) : usecase.BaseUseCase() {

    suspend fun execute(param: ManageBookingSearchParam?): Pnr {
        try {
            // Null input and a null repository result both become AppException(PARAM_NULL), which
            // the catch then wraps.
            return repository.updateNotificationSettings(
                requireNotNull(param) { throw AppException(ErrorCode.PARAM_NULL) }
            ) ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (e: Throwable) {
            throw SdkHelpers.wrapAsApiError(e)
        }
    }
}
