package com.prirezo.app.model.home

import jq.b_2

/**
 * support is a nullable Boolean, so null is separate from false and checks must handle it
 * explicitly.
 */
data class HomeTellaLorLanguage(@b_2("id")
                                    val id: String?,
                                @b_2("name")
                                    val name: String?,
                                @b_2("name_en")
                                    val nameEn: String?,
                                @b_2("support")
                                    val support: Boolean?)
