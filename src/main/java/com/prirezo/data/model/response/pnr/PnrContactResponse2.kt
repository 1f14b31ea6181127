/*
 * Holds a shorter contact record read by Gson, limited to id, type, phone and email keys.
 */
package com.prirezo.data.model.response.pnr

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class PnrContactResponse2(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("contact_type")
    val contactType: String? = null,
    @SerializedName("device_type")
    val deviceType: String? = null,
    @SerializedName("country_phone_extension")
    val phoneNumberCountryCode: String? = null,
    @SerializedName("number")
    val phoneNumber: String? = null,
    @SerializedName("address")
    val emailAddress: String? = null,
) : ModelResponse()
