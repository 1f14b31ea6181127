/*
 * Groups a member's postal address, zip code, three phone numbers and email into one data class
 * with nullable fields; UpdateProfileParam nests it as memberContactInfoRequests.
 */
package app.member

import app.common.BaseParam

data class MemberContactInfoParam(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val zipCode: String? = null,
    val homePhoneCountryCode: String? = null,
    val cellPhoneCountryCode: String? = null,
    val businessPhoneCountryCode: String? = null,
    val homePhone: String? = null,
    val cellPhone: String? = null,
    val businessPhone: String? = null,
    val emailAddress: String? = null
): BaseParam()
