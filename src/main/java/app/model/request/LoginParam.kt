/*
 * Request body carrying an optional login id and password.
 */
package app.model.request

import app.common.BaseParam

data class LoginParam(
    val loginId: String? = null,
    val password: String? = null
) : BaseParam()
