/*
 * A view model whose body adds nothing to what BaseViewModel supplies.
 */
package com.prirezo.sdk.ui.auth.registerbbc

import app.ui.base4.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher

class RegisterViewModel(
    defaultDispatcher: CoroutineDispatcher
) : BaseViewModel(){

}
