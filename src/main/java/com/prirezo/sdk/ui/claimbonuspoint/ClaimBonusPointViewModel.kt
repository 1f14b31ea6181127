/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.prirezo.sdk.ui.claimbonuspoint

import app.ui.base4.BaseViewModel

class ClaimBonusPointViewModel() : BaseViewModel() {
}
