/*
 * Describes one sellable service with its display text and a list of FeeInformation entries; every
 * field defaults to null.
 */
package ancillary2

import app.common.BaseModel

data class Saleable(
    val serviceCode: String? = null,
    val serviceName: String? = null,
    val serviceCategory: String? = null,
    val feeCode: String? = null,
    val displayName: String? = null,
    val image: String? = null,
    val description: String? = null,
    val feeInformation: List<FeeInformation>? = null
) : BaseModel()
