package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null; the mapper turns missing lists into empty ones.
 */
@Keep
data class AddServiceResponse(

    @b_2("errors")
    val errors: List<ErrorResponse>? = null,

    @b_2("service_items")
    val serviceItems: List<ServiceItemResponse>? = null

) : ModelResponse()
