package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Error fields from retrieving a PNR; all three may be null.
 */
data class RetrievePnrErrorResponse(
        @b_2("error_code") val errorCode: String?,
        @b_2("error_type") val errorType: String?,
        @b_2("error_title") val errorTitle: String?
) : ModelResponse()
