/*
 * Holds the request body for adding a family member, which Gson sends as loyalty_number and
 * relationship.
 */
package com.prirezo.data.model.request.myfamily

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class AddMemberRequest(
    @SerializedName("loyalty_number") val loyaltyNumber: String?,
    @SerializedName("relationship") val relationship: String?
): ModelRequest()
