package app.dashboard.usecase

import app.common.BaseParam
import ka.PromotionDataSource
import app.rewards.ItemList
import app.tasks.SdkHelpers

class GetCoBrandDataUseCase(
    private val repository: PromotionDataSource
) : usecase.BaseUseCase() {
    /**
     * Loads the co-brand data; [param] is not used.
     * Any failure is rethrown as mapped by [SdkHelpers].
     */
    suspend fun execute(param: BaseParam?): ItemList {
        // Unlike the other use cases, there is no null check; only exceptions thrown by the fetch
        // are mapped.
        return runCatching {
            repository.fetchActivePromotions() as ItemList
        }.getOrElse { throw SdkHelpers.mapThrowable(it) }
    }

}
