/*
 * Holds the current and upgrade tiers, the current qualifying points and the current tier's end
 * date. The end date is kept as an unparsed String.
 */
package loyalty.param

import app.common.BaseParam

data class CalculateQualifyPointParam(
    val currentTier: String? = null,
    val upgradeTier: String? = null,
    val currentQualifyingPoint: Int? = null,
    val currentTierEndDate: String? = null
) : BaseParam()
