/*
 * Nests the redemption search, passenger and frequent-flyer parameters under a member's id and
 * name, all of them optional.
 */
package app.param

import app.common.BaseParam

class ProfileParam(
    val memberId: String? = null,
    val memberName: String? = null,
    val redemptionSearch: RedemptionSearchParam? = null,
    val passengerInfo: PassengerInfoParam? = null,
    val frequentFlyerInfo: FrequentFlyerParam? = null,
) : BaseParam()
