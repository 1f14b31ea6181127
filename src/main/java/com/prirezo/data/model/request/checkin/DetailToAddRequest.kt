package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Both parts are nullable and default to null when omitted.
 */
data class DetailToAddRequest(
        @b_2("document")
        val document: DocumentRequest? = null,
        @b_2("personal_details")
        val personalDetail: PersonalDetailRequest? = null

) : ModelRequest()
