package com.prirezo.data.model.response.sample

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both properties default to null, so construction needs no arguments.
 */
data class SampleChildResponse(
    @b_2("prop1")
    val prop1: String? = null,
    @b_2("prop2")
    val prop2: String? = null
) : ModelResponse()
