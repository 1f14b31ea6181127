package promotion

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class PromotionList(
    val promotionResponseList: List<Promotion>? = null
) : BaseModel()

