package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Value is an Int, so it carries no fractional amount, and both fields may be absent.
 */
@Keep
data class BaseResponse(

    @b_2("value")
    val value: Int? = null,

    @b_2("currency_code")
    val currencyCode: String? = null

) : ModelResponse()
