package com.prirezo.sdk.ui.claimbonuspoint.claimbonuspoint

import app.ui.base4.BaseViewModel

/**
 * Declares the fragment's view model, which adds nothing to BaseViewModel.
 */
class ClaimBonusPointFragmentViewModel() : BaseViewModel() {
}
