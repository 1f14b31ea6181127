package com.prirezo.data.model.request.auth

import android.text.TextUtils
import android.util.Patterns
import app.model.request.LoginParam
import com.prirezo.data.model.request.RequestMapper2

/**
 * Only the login id is split; the password is passed through as given.
 */
class LoginTempRequestMapper : RequestMapper2<LoginParam, LoginTempRequest> {

    override fun mapToRequest(param: LoginParam): LoginTempRequest {
        val loginId = param.loginId
        // The login id is sent either as a membership number or as an e-mail, depending on its form
        val memberNumber = loginId.takeIf { it != null && TextUtils.isDigitsOnly(it) }
        // Both checks run independently: both fields may be null, or both may hold the same id.
        val email = loginId.takeIf { it != null && Patterns.EMAIL_ADDRESS.matcher(it).matches() }

        return LoginTempRequest(memberNumber, email, param.password)
    }

}
