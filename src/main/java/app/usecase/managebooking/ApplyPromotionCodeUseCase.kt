/*
 * Turns a nullable PromotionCodeParam into a Pnr through the repository's fetchNotificationDetail,
 * and rethrows every failure as the result of SdkHelpers.wrapAsApiError.
 */
package app.usecase.managebooking

import app.error3.AppException
import app.error3.ErrorCode
import app.param2.PromotionCodeParam
import app.tasks.SdkHelpers
import booking.pnr.Pnr
import ka.NotificationDataSource

class ApplyPromotionCodeUseCase(
    private val manageBookingRepository: NotificationDataSource
) : usecase.BaseUseCase() {

    suspend fun execute(param: PromotionCodeParam?): Pnr {
        try {
            // A null param and a null repository result both raise AppException(PARAM_NULL), which
            // the catch below wraps as well.
            return manageBookingRepository.fetchNotificationDetail(
                requireNotNull(param) { throw AppException(ErrorCode.PARAM_NULL) }
            ) ?: throw AppException(ErrorCode.PARAM_NULL)
        } catch (e: Throwable) {
            throw SdkHelpers.wrapAsApiError(e)
        }
    }
}
