package loyalty

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * The rate and limits for buying points.
 */
@Keep
data class BuyPoint(
    val activityType: String? = null,
    val packageUnit: Int? = null,
    val unit: String? = null,
    val bonusUnit: Int? = null,
    val qualifyingUnit: Int? = null,
    val vat: Int? = null,
    val minBuyPoint: Int? = null,
    val maxBuyPoint: Int? = null,
    val distancePackage: Int? = null
) : BaseModel()

