package com.prirezo.sdk.ui.auth.registerbbc

import app.ui.base4.BaseViewModel
import app.bbc.model.CommonDataBbc
import com.prirezo.sdk.model.register.RegisterBbcItem

class RegisterSharedViewModel : BaseViewModel(){

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var uiEvents: CommonDataBbc
    val registerForm = RegisterBbcItem()

    /** The common data once loaded into uiEvents; null before. */
    val commonData: CommonDataBbc?
        get() = if (::uiEvents.isInitialized) uiEvents else null
}
