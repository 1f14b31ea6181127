package app.repository

import ka.AddressDataSource
import app.error.ErrorMapper
import app.error3.AppException
import app.error3.ErrorCode
import logging.Logger
import loyalty.param.PointRequestParam

/** Punktekauf über die API; bei UNAUTHORIZED werden die Auth-Daten erneuert und die Anfrage einmal wiederholt. */
suspend fun buyPointPaymentWithRetry(
    repository: TopUpRepositoryImpl,
    dataSource: AddressDataSource?,
    req: PointRequestParam,
): Any {
    return runCatching {
        unwrapResponse(repository.api.requestBuyPointPayment(repository.buyPointRequestMapper.mapToRequest(req)))
            .let(repository.buyPointPaymentMapper::mapToDomain)
    }
        .onSuccess { return it }
        .onFailure {
            // Failures from the request mappers are caught here too and mapped the same way.
            val error: AppException = ErrorMapper.toAppError(it)
            Logger.d(it, "[runSafeApi] $error")
            if (error.code != ErrorCode.UNAUTHORIZED) throw error // kein Auth-Fehler → werfen
            val manager = dataSource ?: throw error // ohne Auth-Verwaltung → werfen
            // If the refresh fails, its own exception propagates instead of the UNAUTHORIZED
            // error.
            val authData = manager.refreshSession()
            manager.saveSession(authData) // neue Auth-Daten übernehmen
            // Only one retry. This call sits outside runCatching, so its exceptions escape without
            // mapping. A null mapping result rethrows the first error.
            return unwrapResponse(repository.api.requestBuyPointPayment(repository.buyPointRequestMapper.mapToRequest(req)))
                .let(repository.buyPointPaymentMapper::mapToDomain) ?: throw error // erneut senden
        }.getOrThrow()
}
