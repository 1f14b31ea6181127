/*
 * Pairs an error code with an error value; both default to null.
 */
package searchflight

import app.common.BaseModel

data class ErrorType(
    val errorCode: String? = null,
    val errorValue: String? = null
) : BaseModel()
