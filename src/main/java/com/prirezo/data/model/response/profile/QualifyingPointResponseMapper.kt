/*
 * Converts a deserialized qualifying-points response into the domain QualifyingPointModel by
 * passing each field straight through, with nulls kept as they are.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ResponseMapper
import app.model2.QualifyingPointModel

class QualifyingPointResponseMapper :
    ResponseMapper<QualifyingPointModel, QualifyingPointResponse> {
    /**
     * Arguments are positional, so their order must match the QualifyingPointModel constructor's
     * parameter order. Swapping two Int fields would still compile but put counts in the wrong
     * slots.
     */
    override fun mapToDomain(response: QualifyingPointResponse): QualifyingPointModel =
        QualifyingPointModel(
            response.totalPoints,
            response.currentPeriod,
            response.currentPeriodDisplay,
            response.pointsExpiringThisMonth,
            response.requiredPointsToUpgrade,
            response.requiredPointsToMaintain,
            response.totalEcoSaverPlusFlights,
            response.requiredEcoSaverPlusFlightsToUpgrade,
            response.requiredEcoSaverPlusFlightsToMaintain,
            response.totalEcoSaverMaxFlights,
            response.requiredEcoSaverMaxFlightsToUpgrade,
            response.requiredEcoSaverMaxFlightsToMain,
            response.expirePointsDateThisMonth,
            response.totalEcoSaverPlusFlightsExpireThisMonth,
            response.totalEcoSaverMaxFlightsExpireThisMonth
        )
}
