package family.usecase

import app.data.dto.RewardTier
import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.SdkHelpers
import ka.SeatDataSource
import transfer3.TransferFunctionParam

/**
 * [Use Case] (Domain layer):
 * Encapsulates searching for a member.
 */
class SearchMemberUseCase(private val familyRepository: SeatDataSource) {

    /**
     * @param param is a [TransferFunctionParam] object passed to the repository.
     * @return a [RewardTier] object as a response; a null [param] or response fails with [ErrorCode.PARAM_NULL].
     */
    suspend fun execute(param: TransferFunctionParam?): RewardTier {
        return try {
            // A null param or a null result throws PARAM_NULL. The catch below then wraps that
            // exception like any repository failure.
            param?.let {
                familyRepository.fetchSeatMap(param)
            } ?: throw AppException(ErrorCode.PARAM_NULL)
        }catch (e: Throwable){
            throw  SdkHelpers.wrapAsApiError(e)
        }
    }
}
