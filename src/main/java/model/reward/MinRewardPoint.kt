/*
 * Holds a nullable minimum reward point count and its id as a BaseModel.
 */
package model.reward

import app.common.BaseModel

data class MinRewardPoint (
    val minRewardPoint: Int? =null,
    val id: String? =null,
):BaseModel()
