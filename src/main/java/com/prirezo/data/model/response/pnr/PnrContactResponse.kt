/*
 * Holds one contact record read from JSON by Gson, with each property bound to its key by
 * @SerializedName and every property nullable, so missing keys leave nulls.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * The first four properties have no default, so Kotlin callers must pass them while the rest fall
 * back to null. The JSON key address fills emailAddress, and PnrContactResponseMapper reads only
 * id, travelerIds and emailAddress.
 */
data class PnrContactResponse(
    @SerializedName("given_name")
    val givenName: String?,
    @SerializedName("sur_name")
    val surName: String?,
    @SerializedName("is_preffered_contact")
    val isPreffedContact: Boolean?,
    @SerializedName("preffered_language")
    val prefferedLanguage: String?,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("travelerIds")
    val travelerIds: List<String>? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("contact_type")
    val contactType: String? = null,
    @SerializedName("device_type")
    val deviceType: String? = null,
    @SerializedName("purpose")
    val purpose: String? = null,
    @SerializedName("country_phone_extension")
    val countryPhoneExtension: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("free_flow_text")
    val freeFlowText: String? = null,
    @SerializedName("address")
    val emailAddress: String? = null,
) : ModelResponse()
