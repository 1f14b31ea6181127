/*
 * Holds five optional text values, each null unless supplied, as one BaseModel.
 */
package app.bbc.model

import app.common.BaseModel

data class BonusPointAssessment(
    val vacation: String? = null,
    val shopping: String? = null,
    val hobbies: String? = null,
    val flyingHabits: String? = null,
    val onlinePresence: String? = null
) : BaseModel()
