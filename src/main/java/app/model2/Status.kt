/*
 * Wraps a nullable Boolean, so null must be handled apart from false.
 */
package app.model2

import app.common.BaseModel

data class Status(

    val status: Boolean? = null

) : BaseModel()
