/*
 * Wraps per-flight saleable groups; the list defaults to null.
 */
package ancillary2

import app.common.BaseModel

data class AncillaryService(
    val ancillarySaleable: List<AncillarySaleable>? = null
) : BaseModel()
