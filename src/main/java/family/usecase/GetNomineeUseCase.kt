package family.usecase

import app.common.BaseParam
import app.data.dto.ItemGroup
import app.tasks.SdkHelpers
import ka.SeatDataSource

/**
 * [Use Case] (Domain layer):
 * Encapsulates getting all nominees.
 */
class GetNomineeUseCase(private val familyRepository: SeatDataSource) {

    /**
     * @param param is a [BaseParam] object; it is not used.
     * @return a [ItemGroup] object as a response.
     */
    suspend fun execute(param: BaseParam?): ItemGroup {
        // param is never read. Every repository failure is rethrown after passing through
        // SdkHelpers.wrapAsApiError.
        return try {
            familyRepository.fetchSeatOptions()
        }catch (e: Throwable){
            throw  SdkHelpers.wrapAsApiError(e)
        }
    }
}
