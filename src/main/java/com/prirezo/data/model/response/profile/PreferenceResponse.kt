package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields are nullable strings, including display order and sequence id, so numbers reach the
 * domain unparsed.
 */
data class PreferenceResponse(
    @b_2("group_name") val groupName: String?,
    @b_2("preference_name") val preferenceName: String?,
    @b_2("preference_code") val preferenceCode: String?,
    @b_2("display_order") val displayOrder: String?,
    @b_2("type") val type: String?,
    @b_2("sequence_id") val sequenceId: String?,
    @b_2("preference_value") val preferenceValue: String?,
    @b_2("option_name") val optionName: String?
) : ModelResponse()
