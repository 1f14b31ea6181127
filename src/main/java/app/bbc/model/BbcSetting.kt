package app.bbc.model

import app.common.BaseModel

/**
 * Class BbcSetting: setting.
 *
 */
data class BbcSetting(
    /**
     * Maximum number of passengers.
     */
    val maxPassenger: Int? = null,
    val cobrandUrl: String? = null,
    val vinIdRedeemWebUrl: String? = null,
    val grabWebUrl: String? = null
) : BaseModel()
