/*
 * Activity-scoped view model holding one observable selected index.
 */
package com.prirezo.sdk.ui.ancillary

import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel

class AncillaryViewModel : BaseViewModel() {
    val selectedIndex = MutableLiveData<Int>()
}
