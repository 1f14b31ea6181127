package com.prirezo.app.model.home

import jq.b_2

/**
 * copy() yields null for inherited fields like id and displayOrder, since they sit outside the
 * constructor.
 */
data class HomeAncillaryHighLightDataX(
    @b_2("point_of_sale_code")
    val point_of_sale: String?,
    @b_2("highlight_type")
    val highlightType: String?,
    @b_2("description")
    val description: String?,
    @b_2("image")
    val image: String?,
    @b_2("title")
    val title: String?,

    @b_2("screen_code")
    val screenCode: String?,
    @b_2("url")
    val url: String?,
    @b_2("content")
    val content: String?
) : BaseHomeItem()
