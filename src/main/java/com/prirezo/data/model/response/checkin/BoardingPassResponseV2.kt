/*
 * Models the outer boarding pass reply: a result value, element strings, a document type and URL,
 * and a list of passes that are each parsed as BoardingPassInfoResponseV2. An absent array becomes
 * null, not an empty list.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BoardingPassResponseV2(
    @SerializedName("result") val result: String?,
    @SerializedName("element") val element: List<String>?,
    @SerializedName("document_type") val documentType: String?,
    @SerializedName("document_url") val documentUrl: String?,
    @SerializedName("boarding_passes") val boardingPasses: List<BoardingPassInfoResponseV2>?
) : ModelResponse()
