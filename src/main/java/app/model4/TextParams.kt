/*
 * Optional title, message and action label carried as a BaseParam.
 */
package app.model4

import app.common.BaseParam

class TextParams(
    val title: String?   = null,
    val message: String? = null,
    val actionLabel: String? = null
) : BaseParam()
