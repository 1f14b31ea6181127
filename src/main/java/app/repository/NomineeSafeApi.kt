package app.repository

import app.error.ErrorMapper
import app.error3.ErrorCode
import com.prirezo.data.model.response.myfamily.NomineeResponse
import ka.AddressDataSource
import logging.Logger

class NomineeSafeApi(
    private val repository: FamilyRepositoryImpl,
    private val tokenDataSource: AddressDataSource?,
) {
    // Retries once after refreshing the token when the first call is rejected as unauthorized;
    // a missing result on the retry is reported as the original error.
    suspend operator fun invoke() = run {
        val result = runCatching { getNominee() }
        // return@run leaves only the run block, making the success value the result of invoke.
        val throwable = result.exceptionOrNull() ?: return@run result.getOrThrow()
        val appError = ErrorMapper.toAppError(throwable)
        Logger.tree.d(throwable, "[runSafeApi] $appError")
        if (appError.code != ErrorCode.UNAUTHORIZED) {
            throw appError
        }
        val dataSource = tokenDataSource ?: throw appError
        dataSource.saveToken(dataSource.refreshToken())
        // Only the retry treats a null result as failure; a null from the first call is returned
        // as is.
        getNominee() ?: throw appError
    }

    private suspend fun getNominee() =
        repository.nomineeMapper.mapToDomain(
            unwrapResponse(repository.api.getNominee()) as NomineeResponse
        )
}
