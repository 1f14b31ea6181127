/*
 * Parameters with a required integer function type and an optional name-value option pair.
 */
package transfer3

import app.common.BaseParam

class TransferFunctionParam(
    val functionType: Int,
    val optionName: String? = null,
    val optionValue: String? = null
) : BaseParam()
