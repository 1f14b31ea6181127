/*
 * Describes a province with name, state code and coordinates, all optional strings.
 */
package app.model2

import app.common.BaseModel

data class ProvinceNew(

    val name: String? = null,
    val stateCode: String? = null,
    val latitude: String? = null,
    val longitude: String? = null

) : BaseModel()
