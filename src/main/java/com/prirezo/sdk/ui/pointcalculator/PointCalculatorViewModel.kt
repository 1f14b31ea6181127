/*
 * An empty Hilt view model that the activity supplies as its main view model.
 */
package com.prirezo.sdk.ui.pointcalculator

import app.ui.base4.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PointCalculatorViewModel @Inject constructor() : BaseViewModel() {
}
