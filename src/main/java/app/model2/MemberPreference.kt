package app.model2

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * One preference answer of the member's profile.
 */
@Keep
data class MemberPreference(
    val preferenceName: String? = null,
    val preferenceCode: Int? = null,
    val sequenceNumber: Int? = null,
    val preferenceValue: String? = null,
    val type: String? = null
) : BaseModel()

