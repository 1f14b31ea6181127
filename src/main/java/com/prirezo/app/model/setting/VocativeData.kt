/*
 * Gson-mapped vocative row; id and isSelected are var, so callers change them in place.
 */
package com.prirezo.app.model.setting

import com.google.gson.annotations.SerializedName

data class VocativeData(
    @SerializedName("id")
    var id: Int,
    @SerializedName("vocative")
    val vocative: String,
    @SerializedName("vocative_res")
    val vocativeRes: Int,
    @SerializedName("is_selected")
    var isSelected: Boolean
)
