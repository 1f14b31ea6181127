/*
 * Holds three nullable string values, each null unless passed.
 */
package transfer3

import app.common.BaseModel

class TransferPointInfo(
    val firstValue: String? = null,
    val secondValue: String? = null,
    val thirdValue: String? = null
): BaseModel()
