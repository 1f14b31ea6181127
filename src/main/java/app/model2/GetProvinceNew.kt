/*
 * Wraps a nullable list whose ProvinceNew entries may each be null.
 */
package app.model2

import app.common.BaseModel

data class GetProvinceNew(

    val data: List<ProvinceNew?>? = null

) : BaseModel()
