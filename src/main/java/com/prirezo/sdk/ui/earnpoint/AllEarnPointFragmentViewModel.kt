/*
 * Holds the child item list that AllEarnPointFragment shows, keeping a writable MutableLiveData
 * and a read-only LiveData view of it.
 */
package com.prirezo.sdk.ui.earnpoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import app.usecase3.GetCategoriesUseCase
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import com.prirezo.sdk.model.earnpoint.EarnPointParentItemMapper
import kotlinx.coroutines.CoroutineDispatcher

class AllEarnPointFragmentViewModel(
    val defaultDispatcher: CoroutineDispatcher,
    val repository: GetCategoriesUseCase,
    val parentItemMapper: EarnPointParentItemMapper,
) : BaseViewModel(){

    val childItemsMutable = MutableLiveData<List<EarnPointChildItem>>()

    /**
     * Same object upcast, so values set on childItemsMutable reach childItems observers.
     */
    val childItems: LiveData<List<EarnPointChildItem>> = childItemsMutable
}
