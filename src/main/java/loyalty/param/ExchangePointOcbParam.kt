/*
 * Holds a package number, a PIN and a receiving point count, all nullable.
 */
package loyalty.param

import app.common.BaseParam

data class ExchangePointOcbParam(
    val packageX: Int? = null,
    val pin: String? = null,
    val receivingPoint: Int? = null
) : BaseParam()
