/*
 * Pairs a title with a des string, both nullable and null by default.
 */
package app.rewards

import app.common.BaseModel

data class TermBbcEnroll(
    val title: String? = null,
    val des: String? = null
) : BaseModel()
