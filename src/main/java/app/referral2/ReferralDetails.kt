/*
 * Parameter holding optional code and url values, null by default.
 */
package app.referral2

import app.common.BaseParam

class ReferralDetails(
    val code: String? = null,
    val url: String? = null
) : BaseParam()
