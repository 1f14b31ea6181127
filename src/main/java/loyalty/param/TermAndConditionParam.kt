package loyalty.param

import app.common.BaseParam

/**
 * Holds one nullable code, null by default.
 */
data class TermAndConditionParam(
    val code: String? = null
) : BaseParam()
