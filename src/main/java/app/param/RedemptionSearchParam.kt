/*
 * Describes a redemption search's route, dates and trip type as nullable strings, plus an optional
 * any-time flag.
 */
package app.param

import app.common.BaseParam

data class RedemptionSearchParam(
    val departureCode: String? = null,
    val arrivalCode: String? = null,
    val anyTime: Boolean? = null,
    val departureTime: String? = null,
    val returnTime: String? = null,
    val tripType: String? = null,
) : BaseParam()
