/*
 * Describes one highlight entry (type, title, description, image, content, target screen code or
 * URL) along with the metadata it inherits from BaseHomeItem.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * The property point_of_sale is read from the JSON key point_of_sale_code, so renaming the
 * property leaves the wire name unchanged.
 */
data class HomeAncillaryHighLightDataX(
    @SerializedName("point_of_sale_code")
    val point_of_sale: String?,
    @SerializedName("highlight_type")
    val highlightType: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?,

    @SerializedName("screen_code")
    val screenCode: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("content")
    val content: String?
) : BaseHomeItem()
