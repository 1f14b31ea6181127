/*
 * Groups a passenger's contact points, PIN, frequent-flyer number and traveler list, with every
 * field nullable and defaulting to null.
 */
package app.param

import app.common.BaseParam

data class PassengerInfoParam(
    val numberOfProfiles: Int? = null,
    val pin: String? = null,
    val prefAirFreqNumber: String? = null,
    val contactPointMobileOc: String? = null,
    val contactPointMobile: String? = null,
    val contactPointEmail: String? = null,
    val travelerInfos: List<TravelerInfoParam>? = null,
) : BaseParam()
