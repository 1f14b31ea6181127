package loyalty.model

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class Promotion(
    val promotionCode: String? = null,
    val promotionPercent: Int? = null,
    val tierCode: String? = null
) : BaseModel()

