package com.prirezo.app.model.banner

import jq.b_2

/**
 * Only nameEn differs from its annotated key, name_en.
 */
data class BannerLanguage(
        @b_2("code")
        val code: String?,
        @b_2("id")
        val id: String?,
        @b_2("name")
        val name: String?,
        @b_2("name_en")
        val nameEn: String?,
        @b_2("support")
        val support: Boolean?
)
