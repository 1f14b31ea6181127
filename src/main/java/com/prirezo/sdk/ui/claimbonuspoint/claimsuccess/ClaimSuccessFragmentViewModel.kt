/*
 * Declares the success screen's view model, adding nothing to BaseViewModel.
 */
package com.prirezo.sdk.ui.claimbonuspoint.claimsuccess

import app.ui.base4.BaseViewModel

class ClaimSuccessFragmentViewModel : BaseViewModel()
