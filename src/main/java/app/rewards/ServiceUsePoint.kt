/*
 * Holds one ServiceUsePoint entry with nullable fields; its audit fields are named createBy,
 * createAt, updateBy and updateAt.
 */
package app.rewards

import app.common.BaseModel

data class ServiceUsePoint(
    val id: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val code: String? = null,
    val status: Int? = null,
    val createBy: String? = null,
    val createAt: String? = null,
    val updateBy: String? = null,
    val updateAt: String? = null
) : BaseModel()
