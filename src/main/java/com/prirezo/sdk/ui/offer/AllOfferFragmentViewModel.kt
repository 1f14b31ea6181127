/*
 * Holds the promotion list for AllOfferFragment as LiveData; the constructor also takes a
 * dispatcher, a promotion use case and a parent-item mapper.
 */
package com.prirezo.sdk.ui.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.model.dashboard.DashBoardParentItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import app.dashboard.usecase.GetPromotionUseCase

class AllOfferFragmentViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    val offerRepository: GetPromotionUseCase,
    val parentItemMapper: DashBoardParentItemMapper
) : BaseViewModel() {

    val _childItems = MutableLiveData<List<DashBoardChildItem>>()

    /**
     * Refers to the same object as _childItems but is typed read-only, so every value set there
     * reaches its observers.
     */
    val childItems: LiveData<List<DashBoardChildItem>> = _childItems

}
