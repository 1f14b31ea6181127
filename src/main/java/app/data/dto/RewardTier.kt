/*
 * Reward tier record whose every field, including the minPoints and maxPoints pair, defaults to
 * null.
 */
package app.data.dto

import app.common.BaseModel

class RewardTier(
    val id: String? = null,
    val label: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val minPoints: Int? = null,
    val maxPoints: Int? = null,
): BaseModel()
