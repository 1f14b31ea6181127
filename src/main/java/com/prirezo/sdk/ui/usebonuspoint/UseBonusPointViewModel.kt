/*
 * Injectable ViewModel that adds nothing to BaseViewModel.
 */
package com.prirezo.sdk.ui.usebonuspoint

import app.ui.base4.BaseViewModel
import javax.inject.Inject

class UseBonusPointViewModel @Inject constructor() : BaseViewModel() {
}
