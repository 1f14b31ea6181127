/*
 * Copies each field of a QualifyingPointModel into the QualifyingPointItem field of the same name,
 * with no conversion or checks. The mapper has no state and takes no constructor arguments.
 */
package com.prirezo.sdk.model.profile

import app.model2.QualifyingPointModel
import javax.inject.Inject

class QualifyingPointModelItemMapper @Inject constructor() {
    /**
     * Every value passes through unchanged, so whatever the model holds reaches the presentation
     * item as is. requiredEcoSaverMaxFlightsToMain is filled from the model property with that
     * exact name.
     */
    fun mapToPresentation(model: QualifyingPointModel): QualifyingPointItem{
        return QualifyingPointItem(
            totalPoints = model.totalPoints,
            currentPeriod = model.currentPeriod,
            currentPeriodDisplay = model.currentPeriodDisplay,
            pointsExpiringThisMonth = model.pointsExpiringThisMonth,
            requiredPointsToUpgrade = model.requiredPointsToUpgrade,
            requiredPointsToMaintain = model.requiredPointsToMaintain,
            totalEcoSaverPlusFlights = model.totalEcoSaverPlusFlights,
            requiredEcoSaverPlusFlightsToUpgrade = model.requiredEcoSaverPlusFlightsToUpgrade,
            requiredEcoSaverPlusFlightsToMaintain = model.requiredEcoSaverPlusFlightsToMaintain,
            totalEcoSaverMaxFlights = model.totalEcoSaverMaxFlights,
            requiredEcoSaverMaxFlightsToUpgrade = model.requiredEcoSaverMaxFlightsToUpgrade,
            requiredEcoSaverMaxFlightsToMain = model.requiredEcoSaverMaxFlightsToMain,
            expirePointsDateThisMonth = model.expirePointsDateThisMonth,
            totalEcoSaverPlusFlightsExpireThisMonth = model.totalEcoSaverPlusFlightsExpireThisMonth,
            totalEcoSaverMaxFlightsExpireThisMonth = model.totalEcoSaverMaxFlightsExpireThisMonth
        )
    }
}
