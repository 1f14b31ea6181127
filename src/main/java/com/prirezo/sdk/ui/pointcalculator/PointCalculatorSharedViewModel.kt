/*
 * An empty Hilt view model that the activity exposes as its shared view model; the injected
 * dispatcher is never stored.
 */
package com.prirezo.sdk.ui.pointcalculator

import app.ui.base4.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class PointCalculatorSharedViewModel @Inject constructor(
    defaultDispatcher: CoroutineDispatcher
) : BaseViewModel(){

}
