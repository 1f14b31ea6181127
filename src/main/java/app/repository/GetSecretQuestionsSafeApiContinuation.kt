/*
 * Loads the secret question list and maps it to a domain value, refreshing and saving the session,
 * then retrying once, when the first call fails as unauthorized.
 */
package app.repository

import app.error.toAppError
import app.error3.ErrorCode
import timber.log.Timber
import ka.AddressDataSource

suspend fun ProfileRepository.getSecretQuestionsSafe(
    refreshHandler: AddressDataSource?
) = runCatching {
    secretQuestionListResponseMapper.mapToDomain(unwrapResponse(api.getSecretQuestions()))
}.getOrElse { tr ->
    val appError = tr.toAppError
    Timber.d(tr, "[runSafeApi] $appError")
    // Any other error, or a null handler, is rethrown.
    if (appError.code != ErrorCode.UNAUTHORIZED) throw appError
    val handler = refreshHandler ?: throw appError
    // Refresh the session once, then retry the request.
    val session = handler.fetchSession()
    handler.saveSession(session)
    secretQuestionListResponseMapper.mapToDomain(unwrapResponse(api.getSecretQuestions())) ?: throw appError
}
