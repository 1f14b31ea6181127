/*
 * Carries a member's address lines, city, state and country, all nullable; unlike the contact-info
 * param, it has no zip code.
 */
package app.member

import app.common.BaseParam

class MemberAddressParam(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null
): BaseParam()
