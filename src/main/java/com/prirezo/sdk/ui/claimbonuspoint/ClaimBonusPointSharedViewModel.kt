/*
 * Declares a view model with no members of its own; its constructor requires a
 * CoroutineDispatcher.
 */
package com.prirezo.sdk.ui.claimbonuspoint

import app.ui.base4.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ClaimBonusPointSharedViewModel(
    defaultDispatcher: CoroutineDispatcher,
) : BaseViewModel()
