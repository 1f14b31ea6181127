/*
 * Request body carrying an optional email address to check.
 */
package app.model.request

import app.common.BaseParam

data class CheckEmailParam(
    val emailAddress: String? = null
) : BaseParam()
