/*
 * Immutable holder of optional note and banner strings plus a nested CommonDataBbc; every property
 * defaults to null, so an empty instance can be built without arguments.
 */
package app.boardingpass

import app.bbc.model.CommonDataBbc
import app.common.BaseModel

data class CommonData (
    val iciInfo: String? = null,
    val note: String? = null,
    val seatBanner: String? = null,
    val seatBannerNote: String? = null,
    val sendBoardingPassNote: String? = null,
    val checkInNote: String? = null,
    val commonDataBbc: CommonDataBbc? = null
) : BaseModel()
