/*
 * Holds one introduction entry read by Gson from the thumbnail, thumbnailDrawable and title keys.
 */
package com.prirezo.app.model.introduce

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce these non-null types, so missing keys can arrive as null or 0.
 */
data class IntroduceMessageUsData(@SerializedName("thumbnail")
                                  val thumbnail: String,
                                  @SerializedName("thumbnailDrawable")
                                  val thumbnailDrawable: Int,
                                  @SerializedName("title")
                                  val title: String)
