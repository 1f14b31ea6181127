/*
 * Wraps the preference list sent under "member_preferences"; a null list stays null rather than
 * becoming empty.
 */
package com.prirezo.data.model.request.profile

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class UpdatePreferenceRequest(
        @SerializedName("member_preferences") val memberPreferenceRequests: List<MemberPreferenceRequest>? = null
) : ModelRequest()
