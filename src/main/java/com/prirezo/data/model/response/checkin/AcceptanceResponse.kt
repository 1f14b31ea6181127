package com.prirezo.data.model.response.checkin

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

@Keep
data class AcceptanceResponse(
    @b_2("data")
    val data: DataResponse? = null
) : ModelResponse()
