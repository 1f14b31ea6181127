/*
 * A parameter wrapping a single nullable token string that has no default.
 */
package transfer3

import app.common.BaseParam

class TransferPointToken(
    val token: String?
) : BaseParam()
