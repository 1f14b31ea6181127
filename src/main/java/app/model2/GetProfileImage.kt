/*
 * Holds an optional avatar string, defaulting to null when absent.
 */
package app.model2

import app.common.BaseModel

data class GetProfileImage(

    val avatar: String? = null

) : BaseModel()
