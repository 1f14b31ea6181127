/*
 * Redemption result holding one optional direction link, with data class value equality.
 */
package app.domain.model

import app.common.BaseModel

data class Redemption(
    val directionLink: String? = null,
): BaseModel()
