package app.model2

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * The member's qualifying points and flights for the current tier period.
 */
@Keep
data class QualifyingPointModel(
    val totalPoints: Int? = null,
    val currentPeriod: String? = null,
    val currentPeriodDisplay: String? = null,
    val pointsExpiringThisMonth: Int? = null,
    val requiredPointsToUpgrade: Int? = null,
    val requiredPointsToMaintain: Int? = null,
    val totalEcoSaverPlusFlights: Int? = null,
    val requiredEcoSaverPlusFlightsToUpgrade: Int? = null,
    val requiredEcoSaverPlusFlightsToMaintain: Int? = null,
    val totalEcoSaverMaxFlights: Int? = null,
    val requiredEcoSaverMaxFlightsToUpgrade: Int? = null,
    val requiredEcoSaverMaxFlightsToMain: Int? = null,
    val expirePointsDateThisMonth: String? = null,
    val totalEcoSaverPlusFlightsExpireThisMonth: Int? = null,
    val totalEcoSaverMaxFlightsExpireThisMonth: Int? = null
) : BaseModel()

