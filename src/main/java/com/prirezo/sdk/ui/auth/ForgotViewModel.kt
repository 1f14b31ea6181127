/*
 * Adds no state or behaviour to BaseViewModel and serves as the activity's view model type.
 */
package com.prirezo.sdk.ui.auth

import kotlinx.coroutines.CoroutineDispatcher
import app.ui.base4.BaseViewModel

class ForgotViewModel(defaultDispatcher: CoroutineDispatcher) : BaseViewModel()
