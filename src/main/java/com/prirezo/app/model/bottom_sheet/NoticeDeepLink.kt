package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Both deep-link fields default to null; language has no default and must be passed.
 */
data class NoticeDeepLink(
    @b_2("Language")
    val language: String?,
    @b_2("ins_dl_external")
    val insDlExternal: String? = null,
    @b_2("ins_dl_internal")
    val insDlInternal: String? = null
)
