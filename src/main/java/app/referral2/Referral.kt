/*
 * Data model holding one optional message, null unless supplied.
 */
package app.referral2

import app.common.BaseModel

data class Referral(
    val message: String? = null
) : BaseModel()
