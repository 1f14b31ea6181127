package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Only givenName, surName, isPreffedContact and prefferedLanguage must be passed when
 * constructing; every other field defaults to null, so a partial response still builds.
 */
data class PnrContactResponse(
    @b_2("given_name")
    val givenName: String?,
    @b_2("sur_name")
    val surName: String?,
    @b_2("is_preffered_contact")
    val isPreffedContact: Boolean?,
    @b_2("preffered_language")
    val prefferedLanguage: String?,
    @b_2("id")
    val id: String? = null,
    @b_2("travelerIds")
    val travelerIds: List<String>? = null,
    @b_2("category")
    val category: String? = null,
    @b_2("contact_type")
    val contactType: String? = null,
    @b_2("device_type")
    val deviceType: String? = null,
    @b_2("purpose")
    val purpose: String? = null,
    @b_2("country_phone_extension")
    val countryPhoneExtension: String? = null,
    @b_2("number")
    val number: String? = null,
    @b_2("free_flow_text")
    val freeFlowText: String? = null,
    @b_2("address")
    val emailAddress: String? = null,
) : ModelResponse()
