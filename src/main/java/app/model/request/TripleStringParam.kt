/*
 * Request holding three optional strings; as a plain class it compares by identity.
 */
package app.model.request

import app.common.BaseParam

class TripleStringParam(
    val firstValue: String? = null,
    val secondValue: String? = null,
    val thirdValue: String? = null
) : BaseParam()
