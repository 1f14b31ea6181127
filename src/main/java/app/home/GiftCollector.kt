/*
 * Handles each gift response from fetchGift. A success with a non-null list replaces the gift
 * store's contents with those gifts, ordered by GiftUpdatedAtComparator, then posts the store's
 * contents and sets giftVoucherFlagB from the response. A null list or any non-success result
 * leaves the store as it was. In that case, if canRefresh returns true, it launches
 * GetGiftDataAgainContinuation with the same view model and code on the IO dispatcher in the view
 * model's scope.
 */
package app.home

import app.coroutines.CoroutineUtils
import app.home.BaseHomeDataViewModel as HomeViewModel2
import local.LocalDataApi
import logging.Logger
import app.support.AppUtils
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.home.HomeGiftItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat

internal class GiftCollector(
    private val viewModel: HomeViewModel2,
    private val code: String,
    private val scope: CoroutineScope,
    private val format: SimpleDateFormat
) : FlowCollector<NetworkResult<HomeGiftItem, Any>> {
    override suspend fun emit(value: NetworkResult<HomeGiftItem, Any>) {
        when (value) {
            is NetworkResult.Success -> {
                // A null at any of the three levels takes the null branch. An empty list is not
                // null, so it empties the store and sets the flag to false.
                val gifts = value.data?.data?.data
                if (gifts != null) {
                    Logger.log("GetData G: ${gifts.size}")
                    // The store is cleared before refilling, so gifts missing from this response
                    // are dropped.
                    viewModel.dataApiLocal.giftStore.clearAll()
                    // Sorts by ascending displayOrder with missing orders last, and breaks ties
                    // newest updatedAt first. Example: orders 2, null, 1 come out as 1, 2, null.
                    // Each gift must have a non-null id, or the !! throws.
                    gifts.sortedWith(
                        GiftUpdatedAtComparator(
                            displayOrderComparator = GiftDisplayOrderComparator(),
                            scope = scope,
                            format = format
                        )
                    ).forEach { gift ->
                        LocalDataApi.Store.put(viewModel.dataApiLocal.giftStore, gift.id!!, gift)
                    }
                    viewModel.countFailure()
                    // Posts the store's contents, not the sorted list itself.
                    viewModel.giftsLiveData.postValue(LocalDataApi.Store.getAll(viewModel.dataApiLocal.giftStore))
                    viewModel.giftVoucherFlagB.value = gifts.isNotEmpty()
                } else {
                    Logger.log("GetData G: null")
                    // Retries happen only while canRefresh returns true. The failure branch below
                    // follows the same rule.
                    if (viewModel.canRefresh()) {
                        CoroutineUtils.launch(
                            AppUtils.getViewModelScope(viewModel),
                            Dispatchers.IO
                        ) {
                            GetGiftDataAgainContinuation(viewModel, code)
                        }
                    }
                }
            }
            else -> {
                Logger.log("GetData G: fail")
                if (viewModel.canRefresh()) {
                    CoroutineUtils.launch(
                        AppUtils.getViewModelScope(viewModel),
                        Dispatchers.IO
                    ) {
                        GetGiftDataAgainContinuation(viewModel, code)
                    }
                }
            }
        }
    }
}
