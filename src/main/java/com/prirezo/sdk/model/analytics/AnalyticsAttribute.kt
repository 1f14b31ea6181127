/*
 * Models, as a sealed hierarchy, the kinds of user attribute sent to analytics: sign-in identity,
 * sign-out, profile fields and a free Bundle, so a when over it can be exhaustive.
 */
package com.prirezo.sdk.model.analytics

import android.os.Bundle

sealed class AnalyticsAttribute {

    data class LoginAttribute(
        val email: String = "",
        val phoneNumber: String = "",
        val userId: String = ""
    ) : AnalyticsAttribute()

    object LogoutAttribute : AnalyticsAttribute()

    data class PredefinedAttribute(
        val surname: String = "",
        val name: String = "",
        val gender: String = "",
        val birthday: String = "",
    ) : AnalyticsAttribute()

    data class CustomAttribute(
        val params: Bundle? = null
    ) : AnalyticsAttribute()
}
