/*
 * Wraps a single optional PIN value as a request parameter.
 */
package app.booking.param

import app.common.BaseParam

data class BbcInfoParam(
    val pin: String? = null,
) : BaseParam()
