/*
 * Adds no members to BaseViewModel; MyFlightActivity returns it from getSharedViewModel.
 */
package com.prirezo.sdk.ui.myflight

import app.ui.base4.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class MyFlightSharedViewModel(defaultDispatcher: CoroutineDispatcher) : BaseViewModel()
