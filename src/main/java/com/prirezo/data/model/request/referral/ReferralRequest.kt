/*
 * Gson body for a referral, sent under the invited_name and invited_email keys.
 */
package com.prirezo.data.model.request.referral

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class ReferralRequest(
    @SerializedName("invited_name")
    val friendName: String?,
    @SerializedName("invited_email")
    val friendMail: String?
) : ModelRequest()
