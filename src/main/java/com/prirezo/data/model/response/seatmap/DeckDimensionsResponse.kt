/*
 * Holds a deck's exit-row positions, length and width as parsed, each nullable; none carries
 * @SerializedName.
 */
package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse

@Keep
data class DeckDimensionsResponse(
    val exitRowsX: List<Int>? = null,
    val length: Int? = null,
    val width: Int? = null
) : ModelResponse()
