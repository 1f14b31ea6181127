package loyalty.model

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * A promotion code that adds a percentage when buying points, for one tier.
 */
@Keep
data class Promotion(
    val promotionCode: String? = null,
    val promotionPercent: Int? = null,
    val tierCode: String? = null
) : BaseModel()

