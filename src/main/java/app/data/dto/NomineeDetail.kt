package app.data.dto

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * One family member (nominee) linked to the loyalty account.
 */
@Keep
data class NomineeDetail(
    val nomineeReferenceNumber: Int? = null,
    val customerNumber: Int? = null,
    val memberType: String? = null,
    val memberNumber: String? = null,
    val bonusPoint: Int? = null,
    val qualifyingPoint: Int? = null,
    val tier: String? = null,
    val relationship: String? = null,
    val title: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val displayName: String? = null,
    val nomineeStatus: String? = null,
    val avatarUrl: String? = null
) : BaseModel()

