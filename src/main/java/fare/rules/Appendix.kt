/*
 * Holds a fare-rule appendix as optional star, top margin and content strings.
 */
package fare.rules

import app.common.BaseModel

data class Appendix(
    val star: String? = null,

    val marginTop: String? = null,

    val content: String? = null,
) : BaseModel()
