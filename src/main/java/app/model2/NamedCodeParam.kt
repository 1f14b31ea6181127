/*
 * Combines an optional name and code with an optional ListPair.
 */
package app.model2

import app.common.BaseModel

class NamedCodeParam(val name: String? = null, val pairs: ListPair? = null, val code: String? = null) : BaseModel()
