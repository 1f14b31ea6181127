/*
 * Holds an optional message string, null when absent.
 */
package app.model2

import app.common.BaseModel

data class ChangePass(

    val message: String? = null

) : BaseModel()
