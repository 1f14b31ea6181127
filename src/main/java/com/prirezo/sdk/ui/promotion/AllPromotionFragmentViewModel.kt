/*
 * Keeps the promotion list in LiveData and fills it from a LoadPromotionCoroutine handed this
 * whole view model, with its dispatcher, use case, mapper and public mutable list.
 */
package com.prirezo.sdk.ui.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dashboard.usecase.GetPromotionUseCase
import app.promotion.LoadPromotionCoroutine
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import com.prirezo.sdk.model.dashboard.DashBoardParentItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class AllPromotionFragmentViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    val repository: GetPromotionUseCase,
    val itemMapper: DashBoardParentItemMapper
) : BaseViewModel() {
    /**
     * Starts with no value, so observers get nothing until a list is set.
     */
    val _promotion: MutableLiveData<List<DashBoardChildItem>> = MutableLiveData()
    val promotions: LiveData<List<DashBoardChildItem>> = _promotion

    fun loadPromotion() {
        // Cancelled when the view model is cleared; repeated calls launch separate loads.
        viewModelScope.launch {
            LoadPromotionCoroutine(this@AllPromotionFragmentViewModel).load()
        }
    }
}
