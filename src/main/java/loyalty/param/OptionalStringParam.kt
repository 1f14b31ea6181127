/*
 * Wraps one nullable String, null by default. As a plain class, it compares by identity.
 */
package loyalty.param

import app.common.BaseParam

class OptionalStringParam(
    val value: String? = null
) : BaseParam()
