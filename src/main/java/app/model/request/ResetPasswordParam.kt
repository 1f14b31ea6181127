/*
 * Request body pairing an optional email address with a membership number.
 */
package app.model.request

import app.common.BaseParam

data class ResetPasswordParam(
    val emailAddress: String? = null,
    val membershipNumber: String? = null
) : BaseParam()
