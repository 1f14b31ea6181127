package app.model2

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class MemberPreference(
    val preferenceName: String? = null,
    val preferenceCode: Int? = null,
    val sequenceNumber: Int? = null,
    val preferenceValue: String? = null,
    val type: String? = null
) : BaseModel()

