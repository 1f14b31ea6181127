/*
 * Holds one nullable package number, null by default.
 */
package loyalty.param

import app.common.BaseParam

data class VerifyPackagePointParam(
    val packageX: Int? = null
) : BaseParam()
