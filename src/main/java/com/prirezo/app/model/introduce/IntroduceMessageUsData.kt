package com.prirezo.app.model.introduce

import jq.b_2

/**
 * All three fields are non-null, so each must be supplied at construction.
 */
data class IntroduceMessageUsData(@b_2("thumbnail")
                                  val thumbnail: String,
                                  @b_2("thumbnailDrawable")
                                  val thumbnailDrawable: Int,
                                  @b_2("title")
                                  val title: String)
