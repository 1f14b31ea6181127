package com.prirezo.data.model.response.sample

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every property, including the child list prop5, is nullable with a null default.
 */
data class SampleResponse(
    @b_2("prop1")
    val prop1: String? = null,
    @b_2("prop2")
    val prop2: Int? = null,
    @b_2("prop3")
    val prop3: Boolean? = null,
    @b_2("prop4")
    val prop4: Double? = null,
    @b_2("prop5")
    val prop5: List<SampleChildResponse>? = null
) : ModelResponse()
