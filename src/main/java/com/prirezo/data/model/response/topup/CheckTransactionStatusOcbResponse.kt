/*
 * Maps a status reply with a status string and two nullable integer totals, read from the keys
 * total_bbc_points_deduct and total_ocb_points_added.
 */
package com.prirezo.data.model.response.topup

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CheckTransactionStatusOcbResponse(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("total_bbc_points_deduct")
        val totalBbcPointsDeduct: Int? = null,
        @SerializedName("total_ocb_points_added")
        val totalOcbPointsAdded: Int? = null
) : ModelResponse()
