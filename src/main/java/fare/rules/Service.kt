/*
 * One service entry in a FareRule, with all fields optional strings covering dates, star,
 * underline, icon, code, channel, value, content and status.
 */
package fare.rules

import app.common.BaseModel

data class Service(
    val star: String? = null,

    val fromDate: String? = null,

    val toDate: String? = null,

    val underline: String? = null,

    val name: String? = null,

    val icon: String? = null,

    val serviceCode: String? = null,

    val channelRef: String? = null,

    val value: String? = null,

    val content: String? = null,

    val status: String? = null,
) : BaseModel()
