/*
 * View model that holds no state beyond what BaseViewModel provides.
 */
package com.prirezo.sdk.ui.topuppoint

import app.ui.base4.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class TopUpPointViewModel(defaultDispatcher: CoroutineDispatcher) : BaseViewModel()
