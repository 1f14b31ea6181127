/*
 * Copies a LoginParam's login ID and password into a LoginRequest unchanged.
 */
package com.prirezo.data.model.request.auth

import app.model.request.LoginParam
import com.prirezo.data.model.request.RequestMapper2

class LoginRequestMapper : RequestMapper2<LoginParam, LoginRequest> {

    /**
     * Nothing is checked here, so null or empty values pass straight through.
     */
    override fun mapToRequest(param: LoginParam): LoginRequest {
        return LoginRequest(
            loginId = param.loginId,
            password = param.password
        )
    }
}
