package app.rewards

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * A highlight shown on the loyalty dashboard.
 */
@Keep
data class BbcOutStanding(
    val id: String? = null,
    val language: String? = null,
    val fromDate: String? = null,
    val toDate: String? = null,
    val point_of_sale: String? = null,
    val highlightType: String? = null,
    val displayOrder: Int? = null,
    val status: Int? = null,
    val image: String? = null,
    val title: String? = null,
    val description: String? = null,
    val screenCode: String? = null,
    val url: String? = null,
    val createdBy: String? = null,
    val updatedBy: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) : BaseModel()

