package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Base and total are separate nested objects, and either may be missing.
 */
@Keep
data class PriceResponse(

    @b_2("base")
    val base: BaseResponse? = null,

    @b_2("total")
    val total: TotalResponse? = null

) : ModelResponse()
