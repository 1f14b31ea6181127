/*
 * Base view model for state shared across the referral screens.
 */
package com.prirezo.sdk.ui.referral

import kotlinx.coroutines.CoroutineDispatcher

import app.ui.base4.BaseViewModel

class ReferralSharedViewModel(
    defaultDispatcher: CoroutineDispatcher
) : BaseViewModel()
