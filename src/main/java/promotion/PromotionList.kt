package promotion

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * The dashboard promotions.
 */
@Keep
data class PromotionList(
    val promotionResponseList: List<Promotion>? = null
) : BaseModel()

