package loyalty.model

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * The rate and limits for transferring points.
 */
@Keep
data class TransferPoint(
    val activityType: String? = null,
    val packageUnit: Int? = null,
    val unit: String? = null,
    val bonusUnit: Int? = null,
    val qualifyingUnit: String? = null,
    val vat: String? = null,
    val minTransferPoint: Int? = null,
    val maxTransferPoint: Int? = null
) : BaseModel()

