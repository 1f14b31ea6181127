package app.model2

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * The member's postal address, e-mail and phone numbers.
 */
@Keep
data class MemberContactInfo(
    val address: String? = null,
    val ward: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val zipCode: String? = null,
    val emailAddress: String? = null,
    val homePhoneCountryCode: String? = null,
    val cellPhoneCountryCode: String? = null,
    val businessPhoneCountryCode: String? = null,
    val homePhone: String? = null,
    val cellPhone: String? = null,
    val businessPhone: String? = null
) : BaseModel()

