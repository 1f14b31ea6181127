/*
 * Lists saleable items for one flight; all fields default to null.
 */
package ancillary2

import app.common.BaseModel

data class AncillarySaleable(
    val originCode: String? = null,
    val destinationCode: String? = null,
    val flightId: String? = null,
    val saleableList: List<Saleable>? = null
) : BaseModel()
