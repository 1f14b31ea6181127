/*
 * Holds a nullable title and des text, both defaulting to null.
 */
package app.terms

import app.common.BaseModel

data class TermCondition(
    val des: String? = null,
    val title: String? = null,
) : BaseModel()
