/*
 * One preference entry: an integer code and sequence number with a string value.
 */
package app.member

import app.common.BaseParam

data class MemberPreferenceParam(
    val preferenceCode: Int? = null,
    val sequenceNumber: Int? = null,
    val preferenceValue: String? = null
): BaseParam()
