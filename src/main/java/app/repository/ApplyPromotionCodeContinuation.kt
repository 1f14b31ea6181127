/*
 * Sends a promotion code repricing request for a booking and maps the reply to a domain result,
 * retrying once after a session refresh when the first attempt fails as unauthorized. Any other
 * failure, or a missing refresher, rethrows the mapped app error.
 */
package app.repository

import app.error.ErrorMapper
import app.error3.ErrorCode
import app.param2.PromotionCodeParam
import app.tasks.SdkHelpers
import ka.AddressDataSource
import logging.Logger

suspend fun applyPromotionCodeRunSafeApi(repository: ManageBookingRepositoryImpl, refresher: AddressDataSource?, promotionInput: PromotionCodeParam, ): Any? {
       try {
        // The flag picks the endpoint: true sends the mapped request to repricingBbcPnr, false
        // sends it to repricingManagePnr.
        val isAvoActive = SdkHelpers.isActiveSession(repository.session)

        return repository.promotionCodeRequestMapper.mapToRequest(promotionInput)
            .let {
                if (isAvoActive) {
                    repository.api.repricingBbcPnr(it)
                } else {
                    repository.api.repricingManagePnr(it)
                }
            }
            .let { repository.pnrResponseMapper.mapToDomain(unwrapResponse(it)) }
    } catch (raw: Throwable) {
        val error = ErrorMapper.toAppError(raw)
        Logger.d(raw, "[runSafeApi] $error")
        // Only an unauthorized error refreshes the session and retries the call once.
        if (error.code != ErrorCode.UNAUTHORIZED) throw error
        val handler = refresher ?: throw error
        val newSession = handler.refresh()
        handler.saveSession(newSession)
        // Read again after saveSession, so the retry picks its endpoint from the current session
        // state.
        val isAvoActive = SdkHelpers.isActiveSession(repository.session)

        // This is the second and last attempt: anything it throws propagates uncaught.
        return repository.promotionCodeRequestMapper.mapToRequest(promotionInput)
            .let {
                if (isAvoActive) {
                    repository.api.repricingBbcPnr(it)
                } else {
                    repository.api.repricingManagePnr(it)
                }
            }
            .let { repository.pnrResponseMapper.mapToDomain(unwrapResponse(it)) }
            ?: throw error
    }
}
