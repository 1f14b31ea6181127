package loyalty.param

import app.common.BaseParam

/**
 * Wraps one nullable String. Unlike OptionalStringParam, it has no default, so a value must always
 * be passed.
 */
class StringParam(
    val value: String?
) : BaseParam()
