/*
 * Fetches the check-in common data through the shared view model's repository, maps it for
 * presentation, and publishes the outcome in commonDataResult as Loading, then Success or Error.
 */
package app.checkin.ui

import app.base.ProfileResult
import app.ui.toAppException
import com.prirezo.sdk.model.checkin.CommonDataItem
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import timber.log.Timber

class CheckInCommonDataCoroutine(
    private val viewModel: CheckInSharedViewModel,
) {
        suspend operator fun invoke() {
            try {
                // The fetch is skipped while a load is running or after one has succeeded, so only
                // another state, such as Error, starts a new load.
                if (viewModel.commonDataResult.value is ProfileResult.Loading || viewModel.commonDataResult.value is ProfileResult.Success) {
                    return
                }
                viewModel.commonDataResult.value = ProfileResult.Loading
                val model = viewModel.checkInRepository.execute(null)
                val item: CommonDataItem = viewModel.commonDataMapper.mapToPresentation(model)
                viewModel.commonDataResult.value = ProfileResult.Success(item)
            } catch (e: Throwable) {
                // Any failure, including in the mapper, is logged and stored as Error.
                Timber.e(e)
                viewModel.commonDataResult.value = ProfileResult.Error(e.toAppException())
            }
        }

}
