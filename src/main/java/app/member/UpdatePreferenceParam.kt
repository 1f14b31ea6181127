/*
 * Wraps a nullable, mutable list of preference entries sent together.
 */
package app.member

import app.common.BaseParam

data class UpdatePreferenceParam(
    val memberPreferenceParams: MutableList<MemberPreferenceParam>? = null
): BaseParam()
