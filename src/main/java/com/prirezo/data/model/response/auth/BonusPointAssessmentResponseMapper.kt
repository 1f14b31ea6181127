/*
 * Builds the domain BonusPointAssessment from its response by copying all five text fields one to
 * one. Values are not trimmed or checked, and nulls pass through unchanged.
 */
package com.prirezo.data.model.response.auth

import app.bbc.model.BonusPointAssessment
import com.prirezo.data.model.response.ResponseMapper

class BonusPointAssessmentResponseMapper :
    ResponseMapper<BonusPointAssessment, BonusPointAssessmentResponse> {
    /**
     * Each argument is passed by name, so changing the parameter order on either class cannot swap
     * answers between categories.
     */
    override fun mapToDomain(response: BonusPointAssessmentResponse) = BonusPointAssessment(
        vacation = response.vacation,
        shopping = response.shopping,
        hobbies = response.hobbies,
        flyingHabits = response.flyingHabits,
        onlinePresence = response.onlinePresence
    )
}
