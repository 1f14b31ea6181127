/*
 * Declares a profile view model built with a coroutine dispatcher.
 */
package com.prirezo.sdk.ui.myprofile

import app.ui.base4.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class MyProfileViewModel(
    defaultDispatcher: CoroutineDispatcher
) : BaseViewModel()
