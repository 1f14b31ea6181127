/*
 * Checks a promotion code with the top-up API, sending the code, point type and note, and returns
 * the promotion mapper's domain result. orEmpty keeps tierCode non-null when the note is null.
 * Failures are mapped and logged. Only UNAUTHORIZED with a non-null fallback refreshes and resends
 * the identical query once, and a null result on that retry throws the mapped error.
 */
package app.repository

import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.ErrorCode
import logging.Logger
import loyalty.param.PromotionPointParam

class PromotionCheckCall(
    private val repository: TopUpRepositoryImpl,
    private val fallback: AddressDataSource?,
    private val input: PromotionPointParam,
) {
    suspend fun invoke(): Any? {
        return try {
            // normal path
            repository.promotionMapper.mapToDomain(
                unwrapResponse(
                    repository.api.checkPromotionCode(
                        pr = input.promotionCode,
                        pointType = input.pointType,
                        tierCode = input.note.orEmpty(),
                    )
                )
            )
        } catch (t: Throwable) {
            val error = ErrorMapper.toAppError(t)

            Logger.d(t, "[runSafeApi] $error")

            // Every code except UNAUTHORIZED is rethrown as the mapped error without any retry.
            if (error.code != ErrorCode.UNAUTHORIZED) throw error

            val fb = fallback ?: throw error

            // The fetched value goes straight into observeAddresses, and both calls finish before
            // the query is resent.
            val freshSession = fb.fetchAddresses()
            fb.observeAddresses(freshSession)

            // retry once after refresh
            repository.promotionMapper.mapToDomain(
                unwrapResponse(
                    repository.api.checkPromotionCode(
                        pr = input.promotionCode,
                        pointType = input.pointType,
                        tierCode = input.note.orEmpty(),
                    )
                )
            ) ?: throw error
        }
    }
}
