/*
 * A single key-value pair of strings, both sides null by default.
 */
package transfer3

import app.common.BaseModel

class TransferPointDetail(
    val key: String? = null,
    val value: String? = null
): BaseModel()
