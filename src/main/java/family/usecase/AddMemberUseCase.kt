package family.usecase

import app.data.dto.TitledText
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import ka.SeatDataSource

/**
 * [Use Case] (Domain layer):
 * Encapsulates adding a member.
 */
class AddMemberUseCase(private val familyRepository: SeatDataSource) {

    /**
     * @param param is a [TitledText] object passed to the repository.
     * @return the repository's response; a null [param] or response fails with [ErrorCode.PARAM_NULL].
     */
    suspend fun execute(param: TitledText?): String {
        // A null param and a null repository result both throw PARAM_NULL. The catch also receives
        // that exception and passes it through wrapAsApiError.
        return try {
            param?.let { familyRepository.reserveSeat(it) }
                ?: throw AppException(ErrorCode.PARAM_NULL)
        }catch (e: Throwable){
            throw SdkHelpers.wrapAsApiError(e)
        }
    }
}
