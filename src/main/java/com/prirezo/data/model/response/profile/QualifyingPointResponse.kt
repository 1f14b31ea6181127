/*
 * Holds the JSON body of a qualifying-points status reply as read by Gson. It carries a points
 * total, the current period and its display text, and counts of two flight kinds. It also carries
 * the upgrade and maintain thresholds for each, plus what expires this month. Each @SerializedName
 * key must match the server's field exactly, because Gson looks fields up by these keys and not by
 * the Kotlin property names.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin emits a no-argument constructor that
 * Gson can call. A key absent from the JSON leaves its property null rather than zero, and periods
 * and dates stay raw strings here.
 */
data class QualifyingPointResponse(
    @SerializedName("total_points")
    val totalPoints: Int? = null,
    @SerializedName("current_period")
    val currentPeriod: String? = null,
    @SerializedName("current_period_display")
    val currentPeriodDisplay: String? = null,
    @SerializedName("points_expiring_this_month")
    val pointsExpiringThisMonth: Int? = null,
    @SerializedName("required_points_to_upgrade")
    val requiredPointsToUpgrade: Int? = null,
    @SerializedName("required_points_to_maintain")
    val requiredPointsToMaintain: Int? = null,
    @SerializedName("total_eco_saver_plus_flights")
    val totalEcoSaverPlusFlights: Int? = null,
    @SerializedName("required_eco_saver_plus_flights_to_upgrade")
    val requiredEcoSaverPlusFlightsToUpgrade: Int? = null,
    @SerializedName("required_eco_saver_plus_flights_to_maintain")
    val requiredEcoSaverPlusFlightsToMaintain: Int? = null,
    @SerializedName("total_eco_saver_max_flights")
    val totalEcoSaverMaxFlights: Int? = null,
    @SerializedName("required_eco_saver_max_flights_to_upgrade")
    val requiredEcoSaverMaxFlightsToUpgrade: Int? = null,
    @SerializedName("required_eco_saver_max_flights_to_main")
    val requiredEcoSaverMaxFlightsToMain: Int? = null,
    @SerializedName("expire_points_date_this_month")
    val expirePointsDateThisMonth: String? = null,
    @SerializedName("total_eco_saver_plus_flights_expire_this_month")
    val totalEcoSaverPlusFlightsExpireThisMonth: Int? = null,
    @SerializedName("total_eco_saver_max_flights_expire_this_month")
    val totalEcoSaverMaxFlightsExpireThisMonth: Int? = null
) : ModelResponse()
