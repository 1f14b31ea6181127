/*
 * Gson-mapped deep_links object of NoticeDataX; its JSON key "Language" is capitalized, and both
 * ins_dl fields default to null.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class NoticeDeepLink(
    @SerializedName("Language")
    val language: String?,
    @SerializedName("ins_dl_external")
    val insDlExternal: String? = null,
    @SerializedName("ins_dl_internal")
    val insDlInternal: String? = null
)
