package app.rewards

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * A co-brand card partner shown on the dashboard.
 */
@Keep
data class Item(
    val partnerName: String? = null,
    val iconImage: String? = null,
    val description: String? = null,
    val registerUrl: String? = null,
    val language: String? = null,
    val status: Int? = null,
    val fromDate: String? = null,
    val toDate: String? = null
) : BaseModel()

