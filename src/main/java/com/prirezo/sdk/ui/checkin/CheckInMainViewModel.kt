/*
 * Adds nothing to BaseViewModel; its injectable constructor takes a coroutine dispatcher.
 */
package com.prirezo.sdk.ui.checkin

import app.ui.base4.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CheckInMainViewModel @Inject constructor(
    defaultDispatcher: CoroutineDispatcher
) : BaseViewModel()
