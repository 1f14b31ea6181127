/*
 * Passes a non-null ManageBookingSearchParam to the repository's subscribeNotification and returns
 * nothing; every throwable leaves as whatever SdkHelpers.wrapAsApiError builds.
 */
package app.usecase.managebooking

import app.booking.params2.ManageBookingSearchParam
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import ka.NotificationDataSource

class DeleteManagerBooksUseCase(
    private val repository: NotificationDataSource
) : usecase.BaseUseCase() {

    suspend fun execute(param: ManageBookingSearchParam?) {
        try {
            // A null param throws AppException(PARAM_NULL) before the repository is called.
            repository.subscribeNotification(
                requireNotNull(param) { throw AppException(ErrorCode.PARAM_NULL) }
            )
        } catch (e: Throwable) {
            throw SdkHelpers.wrapAsApiError(e)
        }
    }
}
