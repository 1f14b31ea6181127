/*
 * Describes one saleable ancillary service by its codes, category, display name, image and
 * description.
 */
package booking.ancillary

import ancillary2.FeeInformation
import app.common.BaseModel

/**
 * Fee information appears both here and on each Flight; every field is nullable and defaults to
 * null.
 */
data class AncillarySaleable2(
    val serviceCode: String? = null,
    val serviceName: String? = null,
    val serviceCategory: String? = null,
    val feeCode: String? = null,
    val displayName: String? = null,
    val image: String? = null,
    val description: String? = null,
    val flights: List<Flight>? = null,
    val feeInformation: List<FeeInformation>? = null,
    val isPieceSystem: Boolean? = null
) : BaseModel()
