/*
 * Holds the promotion list for the all-items screen as LiveData. The fragment observes items, and
 * writes go through mutableItems. The dispatcher, use case and mapper are public, so code outside
 * the class, such as extension functions, can use them.
 */
package com.prirezo.sdk.ui.earnpoint.earnpointall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dashboard.usecase.GetPromotionUseCase
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.model.dashboard.DashBoardParentItemMapper
import kotlinx.coroutines.CoroutineDispatcher

class AllItemEarnPointFragmentViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    val repository: GetPromotionUseCase,
    val mapper: DashBoardParentItemMapper,
) : BaseViewModel() {
    val mutableItems = MutableLiveData<List<DashBoardChildItem>>()
    /**
     * Exposes the same instance as mutableItems, read-only.
     */
    val items: LiveData<List<DashBoardChildItem>> = mutableItems

}
