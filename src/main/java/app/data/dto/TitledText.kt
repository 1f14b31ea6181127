/*
 * Title and description pair, both nullable, carried as a BaseParam subclass.
 */
package app.data.dto

import app.common.BaseParam

class TitledText(
    val title: String? = null,
    val description: String? = null,
): BaseParam()
