/*
 * Wraps a single optional URL string; every field defaults to null.
 */
package loyalty.model

import app.common.BaseModel

data class Urbox(
    val url: String? = null
): BaseModel()
