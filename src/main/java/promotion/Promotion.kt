package promotion

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * A promotion shown on the dashboard.
 */
@Keep
data class Promotion(
    val urlImage: String? = null,
    val title: String? = null,
    val description: String? = null
) : BaseModel()

