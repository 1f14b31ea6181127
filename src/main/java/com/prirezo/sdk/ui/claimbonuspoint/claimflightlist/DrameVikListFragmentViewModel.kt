/*
 * Holds the list state for the claim list screen. `flightItems` is the unfiltered source, and
 * `_flightItemsLiveData` is the list currently shown. `flightItemsObservable` exposes that list
 * read-only, and `flightItemsLiveData` exposes it for writing.
 */
package com.prirezo.sdk.ui.claimbonuspoint.claimflightlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import app.usecase2.GetFlightListUseCase
import com.prirezo.sdk.model.claimbonuspoint.DrameVikItem
import com.prirezo.sdk.model.claimbonuspoint.DrameVikItemMapper
import kotlinx.coroutines.CoroutineDispatcher

class DrameVikListFragmentViewModel internal constructor(
    internal val getFlightListUseCase: GetFlightListUseCase,
    val mapper: DrameVikItemMapper,
    val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Starts empty, so filtering before anything assigns it yields an empty list.
     */
    var flightItems: List<DrameVikItem> = mutableListOf()

    /**
     * Created without a value, so observers receive nothing until the first assignment.
     */
    val _flightItemsLiveData: MutableLiveData<List<DrameVikItem>> = MutableLiveData()
    val flightItemsObservable: LiveData<List<DrameVikItem>> = _flightItemsLiveData

    val dispatcher: CoroutineDispatcher get() = defaultDispatcher
    val flightItemsLiveData: MutableLiveData<List<DrameVikItem>> get() = _flightItemsLiveData
}
